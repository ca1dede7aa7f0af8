/*
 * Draws a time-off panel with a toggle that opens a request form, a weekly availability picker,
 * the form itself, the list of existing requests and an error line. The caller owns every piece of
 * state as a MutableState. This composable reads that state to choose what to draw and writes to
 * it directly on taps and edits. Saving availability, submitting and cancelling a request go back
 * to the caller through the three callbacks. Each write triggers a recomposition that redraws the
 * parts that depend on it, so, for example, the Save button appears as soon as selectedDays stops
 * equalling savedDays.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.model.TimeOffRequest
import app.timesheets.ui.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat

/**
 * weekDays and dayLabels are paired by index, so dayLabels[index] labels weekDays[index] and
 * dayLabels must be at least as long as weekDays or the lookup throws. selectedDays and savedDays
 * hold entries from weekDays, not labels. The two SimpleDateFormat instances are only passed on to
 * the field and card helpers.
 */
@Composable
fun TimeOffFormContent(
    showForm: MutableState<Boolean>,
    weekDays: List<String>,
    selectedDays: MutableState<Set<String>>,
    savedDays: MutableState<Set<String>>,
    savingDays: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    dayLabels: List<String>,
    dateFormat: SimpleDateFormat,
    timeFormat: SimpleDateFormat,
    startMillis: MutableState<Long>,
    endMillis: MutableState<Long>,
    isPartialDay: MutableState<Boolean>,
    fromHour: MutableState<Int>,
    fromMinute: MutableState<Int>,
    untilHour: MutableState<Int>,
    untilMinute: MutableState<Int>,
    notes: MutableState<String>,
    isSubmitting: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    timeOffRequests: MutableState<List<TimeOffRequest>>,
    onSaveAvailability: () -> Unit,
    onSubmit: () -> Unit,
    onCancelRequest: (TimeOffRequest) -> Unit
) {
    Column(modifier = Modifier) {
        Spacer(modifier = Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tap only flips showForm, so "Cancel" hides the form without resetting dates,
            // times or notes, and reopening it shows the previous values. The container is more
            // opaque (alpha 0.25) while the form is closed and lighter (0.15) while it is open.
            TextButton(
                onClick = { showForm.value = !showForm.value },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = AppColors.Accent.copy(alpha = if (showForm.value) 0.15f else 0.25f),
                    contentColor = AppColors.Accent
                ),
                contentPadding = PaddingValues(14.dp, 6.dp, 14.dp, 6.dp)
            ) {
                Text(if (showForm.value) "Cancel" else "Request time off")
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("📅", fontSize = 12.sp)
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    "WEEKLY AVAILABILITY",
                    color = AppColors.Accent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.2.sp
                )
                // The weighted spacer takes up the leftover width, which pushes the Save button
                // against the right edge of the header row.
                Spacer(modifier = Modifier.weight(1f, true))
                // Offered only while the selection differs from the saved availability
                if (selectedDays.value != savedDays.value) {
                    TextButton(
                        onClick = onSaveAvailability,
                        modifier = Modifier.height(26.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = AppColors.Accent,
                            contentColor = AppColors.Background
                        ),
                        contentPadding = PaddingValues(12.dp, 2.dp, 12.dp, 2.dp)
                    ) {
                        // Only the label reacts to savingDays. The button itself stays shown for
                        // as long as the two sets differ.
                        Text(if (savingDays.value) "Saving..." else "Save")
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                "Tap the days you can work. All days on = available anytime.",
                color = AppColors.TextSecondary,
                fontSize = 10.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Each weekday becomes a 34dp circular chip. A tap builds a new set with the day
                // added or removed and assigns it, and that new instance is what makes the
                // MutableState register a change.
                weekDays.forEachIndexed { index, day ->
                    val isOn = selectedDays.value.contains(day)
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .clip(CircleShape)
                            .background(if (isOn) AppColors.Accent else AppColors.Background, RectangleShape)
                            .border(1.dp, if (isOn) AppColors.Accent else AppColors.Border, CircleShape)
                            .clickable {
                                selectedDays.value =
                                    if (isOn) selectedDays.value - day else selectedDays.value + day
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            dayLabels[index],
                            color = if (isOn) AppColors.Background else AppColors.TextSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The count 7 is fixed, so an empty selection and a selection of all seven days both
            // fall to "Available every day". The summary keeps weekDays order rather than tap
            // order and recases each entry, so a day stored as "FRIDAY" is shown as "Friday".
            if (selectedDays.value.isNotEmpty() && selectedDays.value.size != 7) {
                val summary =
                    weekDays.filter { selectedDays.value.contains(it) }
                        .joinToString(", ") { day -> day.lowercase().replaceFirstChar { it.uppercase() } }
                Text(
                    "Only available: $summary",
                    color = AppColors.Notice,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            } else {
                Text(
                    "Available every day",
                    color = AppColors.Success,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        if (showForm.value) {
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Surface.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                // Choosing a start date later than the current end pulls the end forward to match.
                // For example, with the end on the 10th, picking the 12th as start sets both to
                // the 12th, which keeps end from being before start.
                showDateField(
                    label = "Start",
                    millis = startMillis.value,
                    format = dateFormat
                ) { millis ->
                    startMillis.value = millis
                    if (endMillis.value < millis) {
                        endMillis.value = millis
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // minDate hands the current start to the date field, so the end picker is bounded
                // by whatever start is at the time of this composition.
                showDateField(
                    label = "End",
                    millis = endMillis.value,
                    format = dateFormat,
                    minDate = startMillis.value
                ) { millis ->
                    endMillis.value = millis
                }
                Spacer(modifier = Modifier.height(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Switch(
                        checked = isPartialDay.value,
                        onCheckedChange = { checked ->
                            isPartialDay.value = checked
                            // A partial day covers a single date
                            if (checked) {
                                // Turning partial day on collapses the range to the start date.
                                // Turning it off leaves endMillis where it is, so the range stays
                                // a single day until the end is changed.
                                endMillis.value = startMillis.value
                            }
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = AppColors.Background,
                            checkedTrackColor = AppColors.Accent,
                            checkedBorderColor = Color.Transparent,
                            uncheckedThumbColor = AppColors.TextSecondary,
                            uncheckedTrackColor = AppColors.SurfaceVariant
                        )
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text("Partial day (specific hours)", color = AppColors.Primary, fontSize = 12.sp)
                }
                if (isPartialDay.value) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each time field reports hour and minute together, and both halves are
                    // written in that same callback.
                    showTimeField("From", fromHour.value, fromMinute.value, timeFormat) { hour, minute ->
                        fromHour.value = hour
                        fromMinute.value = minute
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    showTimeField("Until", untilHour.value, untilMinute.value, timeFormat) { hour, minute ->
                        untilHour.value = hour
                        untilMinute.value = minute
                    }
                    // Both times are turned into minutes since midnight before comparing them. For
                    // example, 9:30 gives 570 and 17:00 gives 1020, which passes. Equal times
                    // count as invalid because the check uses >=.
                    val fromTotal = fromHour.value * 60 + fromMinute.value
                    val untilTotal = untilHour.value * 60 + untilMinute.value
                    if (fromTotal >= untilTotal) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            "End time must be after start time",
                            color = AppColors.Warning,
                            fontSize = 11.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                TextField(
                    value = notes.value,
                    onValueChange = { notes.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Reason (optional)") },
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = AppColors.TextSecondary,
                        unfocusedTextColor = AppColors.TextSecondary,
                        focusedContainerColor = AppColors.Surface,
                        unfocusedContainerColor = AppColors.Surface,
                        cursorColor = AppColors.Primary,
                        focusedIndicatorColor = AppColors.Accent.copy(alpha = 0.4f),
                        unfocusedIndicatorColor = AppColors.Border
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                // This is the warning's condition written as until <= from, so Submit is disabled
                // exactly while the warning above is visible. When partial day is off, the hours
                // are ignored entirely.
                val invalidRange = isPartialDay.value &&
                    untilHour.value * 60 + untilMinute.value <= fromHour.value * 60 + fromMinute.value
                // Besides the time check, the button is disabled while isSubmitting is true, so a
                // second tap during a submit does not call onSubmit again.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isSubmitting.value && !invalidRange,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.Primary,
                        contentColor = AppColors.Surface
                    )
                ) {
                    Text(if (isSubmitting.value) "Submitting..." else "Submit")
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The loading spinner takes priority, which means the empty-list message and the cards
        // appear only once isLoading is false.
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(22.dp), color = AppColors.Primary)
            }
        } else if (timeOffRequests.value.isEmpty()) {
            Text(
                "No time off requests yet.",
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppColors.TextDim,
                fontSize = 12.sp
            )
        } else {
            // Each card gets its own lambda that captures its own request, so a cancel tap passes
            // that exact TimeOffRequest to onCancelRequest.
            timeOffRequests.value.forEach { request ->
                requestCard(
                    request = request,
                    format = dateFormat
                ) { onCancelRequest(request) }
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
        // The value is copied into a local so the null check can smart-cast it, which is not
        // possible on a MutableState property read. The error is shown below everything else
        // whether or not the form is open.
        val error = errorMessage.value
        if (error != null) {
            Text(
                error,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.Error,
                fontSize = 11.sp
            )
        }
    }
}
