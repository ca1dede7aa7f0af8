/*
 * Draws the collapsible time-off card of My Hours and wires up its actions. TimeOffSection keeps
 * every piece of the card's state in remembered MutableState holders, starts one load of requests
 * and availability, and hands all the holders to TimeOffCard. TimeOffExpandedContent receives the
 * same holders and runs each action (saving availability, submitting a request or cancelling one)
 * as a coroutine on the section's scope. The holders are passed rather than their values, so a
 * write from any action or from the loader appears in the card on the next recomposition.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * My time off in My Hours (ComposableSlots.TimeOffItem): the collapsible 🌴 card with my requests,
 * the request form and my weekly availability, all loaded when the card first shows.
 */
@Composable
fun TimeOffSection() {
    val scope = rememberCoroutineScope()
    // dayLabels gives one letter for each key of weekDays, in the same order, so the two lists
    // must stay aligned at seven entries each.
    val weekDays = remember { listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun") }
    val dayLabels = remember { listOf("M", "T", "W", "T", "F", "S", "S") }
    val expanded = remember { mutableStateOf(false) }
    val requests = remember { mutableStateOf(emptyList<TimeOffRequest>()) }
    // loading starts true because the load below begins as soon as the card first composes.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val selectedDays = remember { mutableStateOf(emptySet<String>()) }
    val savedDays = remember { mutableStateOf(emptySet<String>()) }
    // now is read once, so the start and end pickers both begin on the same instant and keep it
    // across recompositions.
    val now = remember { System.currentTimeMillis() }
    val startMillis = remember { mutableStateOf(now) }
    val endMillis = remember { mutableStateOf(now) }
    // Dates for the backend use a fixed US locale so the pattern's digits never vary with the
    // device; the display formats follow the device locale.
    val apiDateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    val displayDateFormat = remember { SimpleDateFormat("MMM d, yyyy", Locale.getDefault()) }
    val displayTimeFormat = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }
    val showForm = remember { mutableStateOf(false) }
    val savingDays = remember { mutableStateOf(false) }
    val submitting = remember { mutableStateOf(false) }
    val partialDay = remember { mutableStateOf(false) }
    // A partial day runs from 9:00 until 17:00 unless changed.
    val fromHour = remember { mutableStateOf(9) }
    val fromMinute = remember { mutableStateOf(0) }
    val untilHour = remember { mutableStateOf(17) }
    val untilMinute = remember { mutableStateOf(0) }
    val reason = remember { mutableStateOf("") }

    // Keyed on Unit, the load runs once each time the section enters composition and never on
    // recomposition.
    LaunchedEffect(Unit) {
        AvailabilityLoader(weekDays, scope, loading, error, requests, selectedDays, savedDays).load()
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.Surface),
    ) {
        // The pending badge is counted again on every recomposition; for example, statuses
        // pending, approved, pending give 2. The content that TimeOffCard returns is invoked in
        // the Card's column scope.
        TimeOffCard(
            expanded, requests.value.count { it.status == "pending" }, reason, requests, scope, partialDay, showForm,
            savingDays, submitting, weekDays, displayDateFormat, displayTimeFormat, apiDateFormat, loading, startMillis,
            endMillis, selectedDays, savedDays, fromMinute, untilHour, untilMinute, fromHour, error, dayLabels,
        ).invoke(this)
    }
}

/** The open time-off card: the form and the list, with the save, submit and cancel actions. */
@Composable
fun TimeOffExpandedContent(
    reason: MutableState<String>,
    requests: MutableState<List<TimeOffRequest>>,
    scope: CoroutineScope,
    partialDay: MutableState<Boolean>,
    showForm: MutableState<Boolean>,
    savingDays: MutableState<Boolean>,
    submitting: MutableState<Boolean>,
    weekDays: List<String>,
    displayDateFormat: SimpleDateFormat,
    displayTimeFormat: SimpleDateFormat,
    apiDateFormat: SimpleDateFormat,
    loading: MutableState<Boolean>,
    startMillis: MutableState<Long>,
    endMillis: MutableState<Long>,
    selectedDays: MutableState<Set<String>>,
    savedDays: MutableState<Set<String>>,
    fromMinute: MutableState<Int>,
    untilHour: MutableState<Int>,
    untilMinute: MutableState<Int>,
    fromHour: MutableState<Int>,
    error: MutableState<String?>,
    dayLabels: List<String>,
) {
    // Built once, with no keys. It is given the state holders, not their values, so it reads
    // whatever the form holds when it runs.
    val submit = remember {
        SubmitTimeOffAction(
            scope, submitting, apiDateFormat, partialDay, fromHour, fromMinute, untilHour, untilMinute, startMillis,
            endMillis, reason, showForm, loading, error, requests,
        )
    }
    TimeOffFormContent(
        showForm, weekDays, selectedDays, savedDays, savingDays, error, dayLabels, displayDateFormat,
        displayTimeFormat, startMillis, endMillis, partialDay, fromHour, fromMinute, untilHour, untilMinute, reason,
        submitting, loading, requests,
        onSaveAvailability = {
            if (!savingDays.value) {
                // Setting the flag before launching makes a second tap during the save fail the
                // guard above. error is cleared so an earlier message does not stay on screen.
                savingDays.value = true
                error.value = null
                scope.launch(block = AvailabilityUpdate(weekDays, selectedDays, savedDays, error, savingDays))
            }
        },
        onSubmit = { submit.invoke() },
        onCancelRequest = { request ->
            scope.launch(block = DeleteTimeOffContinuation(request, scope, loading, error, requests, null))
        },
    )
}
