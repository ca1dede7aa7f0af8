/*
 * Builds the review screen for team timesheet entries and time-off requests. ReviewScreen owns
 * every state (tab, period, filters, loaded lists, banner, and the nullable states that open the
 * details dialog and the edit and add sheets) and passes them down to the tabs and into action
 * objects. Loads run from LaunchedEffect blocks keyed on the period or the tab. Approvals,
 * rejections and saves launch jobs in the screen's own coroutine scope, each given the same list
 * and banner states. The status and employee filters and the grouping by day work on the loaded
 * list, with no new load.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jobs.CallbackRunner
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.EstimateSuggestion
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.getActiveEmployees
import ca.alsatec.timesheets.data.api.searchEstimates
import ca.alsatec.timesheets.data.model.TimeOffRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The Review tab (admins and managers): the team's timesheet entries by period, status and employee,
// approved or rejected one by one, edited or added for someone who forgot to clock in or out; and
// the team's time-off requests, approved or declined.

private const val DAY_PATTERN = "yyyy-MM-dd"

/** Today as yyyy-MM-dd, the form of the review period's ends. */
fun todayDate(): String = dateDaysAgo(0)

/** The day [days] days before today, as yyyy-MM-dd. */
fun dateDaysAgo(days: Int): String {
    // Calendar uses the device's time zone, and a negative add crosses month and year ends: 7 on
    // January 3 gives December 27 of the year before, and 0 gives today. Each call reads the clock
    // anew, so two calls on either side of midnight differ.
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
    // Locale.US keeps the digits ASCII whatever the device locale, so the string is always in the
    // form that formatDate parses.
    return SimpleDateFormat(DAY_PATTERN, Locale.US).format(day.time)
}

/** A yyyy-MM-dd date as "Mon, Jan 5"; any other text is shown as it is. */
fun formatDate(date: String): String = try {
    // Strict parsing rejects an impossible day such as 2024-02-30 instead of rolling it into
    // March. Text that does not start with a date throws and falls to the catch, while trailing
    // text after a valid date is ignored.
    val day = SimpleDateFormat(DAY_PATTERN, Locale.US).apply { isLenient = false }.parse(date)
    // For example, 2024-01-05 becomes Fri, Jan 5; the year is dropped.
    if (day == null) date else SimpleDateFormat("EEE, MMM d", Locale.US).format(day)
} catch (e: Exception) {
    date
}

/** Shows a message on the screen's banner, as an error or as a confirmation. */
@Suppress("UNCHECKED_CAST")
fun updateSearch(message: MutableState<*>, messageIsError: MutableState<*>, text: String, isError: Boolean) {
    (message as MutableState<String?>).value = text
    (messageIsError as MutableState<Boolean>).value = isError
}

/** (Re)loads the period's entries in [scope]; the load reports its own failure on the banner. */
fun loadData(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    from: MutableState<String>,
    to: MutableState<String>,
    entries: MutableState<List<ReviewEntry>>,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
) {
    // launch returns at once, so the caller never waits for the load, and each call starts its own
    // job; two quick calls both run.
    scope.launch { loadReviewEntries(loading, from, to, entries, message, messageIsError) }
}

/** The approval status an entry is filed under; an entry without one waits for review. */
private val ReviewEntry.status: String get() = approval_status ?: "pending"

/**
 * Anything other than approved or rejected, including pending and unknown statuses, gets the
 * warning color.
 */
private fun statusColor(status: String) = when (status) {
    "approved" -> AppColors.Success
    "rejected" -> AppColors.Danger
    else -> AppColors.Warning
}

/**
 * The bodies passed in implement Function2 over the scope and a continuation, the shape a suspend
 * block with a receiver has on the JVM, so the cast lets them go straight to LaunchedEffect.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> coroutineBody(body: Any): suspend CoroutineScope.() -> T = body as suspend CoroutineScope.() -> T

@Composable
fun ReviewScreen() {
    // The scope is cancelled when ReviewScreen leaves the composition, which also ends every load
    // and decision job launched through it.
    val scope = rememberCoroutineScope()
    // 0 timesheets, 1 time off (ToggleAction 9 and 10).
    val tab = remember { mutableStateOf(0) }
    // The default period is the last seven days through today, so the 7 days chip starts selected.
    val from = remember { mutableStateOf(dateDaysAgo(7)) }
    val to = remember { mutableStateOf(todayDate()) }
    val loading = remember { mutableStateOf(false) }
    val entries = remember { mutableStateOf<List<ReviewEntry>>(emptyList()) }
    val message = remember { mutableStateOf<String?>(null) }
    val messageIsError = remember { mutableStateOf(false) }
    // null shows every status (ToggleAction 11 to 13 set it).
    val status = remember { mutableStateOf<String?>(null) }
    val employeeId = remember { mutableStateOf<Int?>(null) }
    // details, editing and adding open the dialog and sheets drawn after the main column; a
    // non-null or true value shows one, and its close callback resets it.
    val details = remember { mutableStateOf<ReviewEntry?>(null) }
    val editing = remember { mutableStateOf<ReviewEntry?>(null) }
    val adding = remember { mutableStateOf(false) }
    val timeOff = remember { mutableStateOf<List<TimeOffRequest>>(emptyList()) }
    val timeOffLoading = remember { mutableStateOf(false) }

    // The entries load on the first pass and again whenever the period changes; the time-off list
    // loads the first time its tab opens.
    LaunchedEffect(from.value, to.value, block = coroutineBody(ReloadReviewEntriesCoroutine(scope, loading, from, to, entries, message, messageIsError, null)))
    LaunchedEffect(tab.value, block = coroutineBody(EmptyListCheckCoroutine(tab, timeOff, scope, timeOffLoading, message, messageIsError, null)))

    // Maps the boolean to ReviewDecisionAction's variant: true gives 0 (approve), false gives 1
    // (reject).
    val review = { entry: ReviewEntry, approve: Boolean ->
        ReviewDecisionAction(scope, entry, message, messageIsError, loading, from, to, entries, if (approve) 0 else 1).invoke()
        Unit
    }

    Column(Modifier.fillMaxSize().background(AppColors.Background).padding(horizontal = 16.dp)) {
        // The minimum height keeps the header the same size whether or not the Add entry button
        // shows.
        Row(Modifier.fillMaxWidth().padding(top = 12.dp).heightIn(min = 44.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Review", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            if (tab.value == 0) {
                FilledTonalButton(onClick = { adding.value = true }, contentPadding = PaddingValues(horizontal = 12.dp)) {
                    ScreenTextLambda.ADD_ENTRY_ICON.invoke(currentComposer, 0)
                    Text("Add entry", fontSize = 13.sp)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // remember with no key builds each ToggleAction once; the tab state it holds is the
            // same object for the screen's whole life.
            FilterChip("Timesheets", tab.value == 0, remember { ToggleAction(tab, 9) })
            FilterChip("Time off", tab.value == 1, remember { ToggleAction(tab, 10) })
        }
        // A null message hides the banner, and tapping the banner sets it back to null; the color
        // follows messageIsError at drawing time.
        message.value?.let { text ->
            Text(
                text,
                color = if (messageIsError.value) AppColors.Danger else AppColors.Success,
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).clickable { message.value = null },
            )
        }
        Spacer(Modifier.height(8.dp))
        // Any tab value other than 0 shows the time-off list.
        if (tab.value == 0) {
            EntriesTab(from, to, status, employeeId, loading.value, entries.value, onDetails = { details.value = it }, onReview = review)
        } else {
            // The callback maps approval to variant 0 and decline to 1, as review does.
            TimeOffTab(timeOffLoading.value, timeOff.value) { request, approve ->
                TimeOffLaunchAction(scope, request, message, messageIsError, timeOffLoading, timeOff, if (approve) 0 else 1).invoke()
            }
        }
    }

    // Every callback clears details first, so the dialog closes before the edit or decision runs;
    // any action other than approve counts as a rejection.
    details.value?.let { entry ->
        ReviewEntryDetails(
            entry,
            { details.value = null },
            { details.value = null; CallbackRunner(5, entry, editing).invoke() },
            { action -> details.value = null; review(entry, action == "approve") },
        )
    }
    editing.value?.let { entry ->
        EditEntrySheet(entry, scope, onClose = { editing.value = null }) {
            // Variant 1 saves an edit with the editing state; the add sheet below uses variant 0
            // with adding, and both receive the same list and banner states.
            EntrySaveAction(editing, message, messageIsError, scope, loading, from, to, entries, 1).invoke()
        }
    }
    // The form's third callback also puts its error on the screen banner, through updateSearch
    // with isError true.
    if (adding.value) {
        TimesheetForm(
            { adding.value = false },
            { EntrySaveAction(adding, message, messageIsError, scope, loading, from, to, entries, 0).invoke() },
            { updateSearch(message, messageIsError, it, true) },
        )
    }
}

@Composable
private fun EntriesTab(
    from: MutableState<String>,
    to: MutableState<String>,
    status: MutableState<String?>,
    employeeId: MutableState<Int?>,
    loading: Boolean,
    entries: List<ReviewEntry>,
    onDetails: (ReviewEntry) -> Unit,
    onReview: (ReviewEntry, Boolean) -> Unit,
) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A chip counts as selected only while from is that many days back and to is today. The 0
        // chip means from and to are both today, and a period chosen yesterday matches no chip
        // after midnight.
        listOf(0 to "Today", 7 to "7 days", 14 to "14 days", 30 to "30 days").forEach { (days, label) ->
            SmallFilterChip(label, from.value == dateDaysAgo(days) && to.value == todayDate()) {
                from.value = dateDaysAgo(days)
                to.value = todayDate()
            }
        }
    }
    Spacer(Modifier.height(6.dp))
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        SmallFilterChip("All", status.value == null, remember { ToggleAction(status, 11) })
        SmallFilterChip("Pending", status.value == "pending") { status.value = "pending" }
        SmallFilterChip("Approved", status.value == "approved", remember { ToggleAction(status, 12) })
        SmallFilterChip("Rejected", status.value == "rejected", remember { ToggleAction(status, 13) })
    }
    // The employee filter offers everyone with an entry in the period.
    val people = entries.map { it.employee_id to (it.employee_name ?: "Employee #${it.employee_id}") }.distinct().sortedBy { it.second }
    Spacer(Modifier.height(6.dp))
    // people comes from every loaded entry, not the filtered ones, so the employee chips stay put
    // as the status changes. A null name shows as Employee #12 for id 12, and one id under two
    // names gives two chips.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        SmallFilterChip("Everyone", employeeId.value == null) { employeeId.value = null }
        people.forEach { (id, name) -> SmallFilterChip(name, employeeId.value == id) { employeeId.value = id } }
    }
    Spacer(Modifier.height(8.dp))
    // An entry is shown only if it passes both filters; status goes through the extension, so an
    // entry with no approval_status matches Pending.
    val shown = entries.filter { (status.value == null || it.status == status.value) && (employeeId.value == null || it.employee_id == employeeId.value) }
    // Newest day first (EmployeeSorter 8); the sort is stable, so each day keeps the load's order by name.
    val byDay = shown.sortedWith(EmployeeSorter(8)).groupBy { it.date }
    // No item keys: a reload keeps the list at its top, where entries added for today land.
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // groupBy keeps days in the order they first appear, which is the sorted order. The
        // spinner shows above whatever list is loaded, and the empty message appears only once
        // loading ends.
        if (loading) item { Spinner() }
        if (!loading && shown.isEmpty()) item { Text("No entries for this period", color = AppColors.TextSecondary, fontSize = 13.sp) }
        byDay.forEach { (day, dayEntries) ->
            item { SectionHeader(formatDate(day)) }
            items(dayEntries) { entry ->
                ReviewEntryCard(entry, { onDetails(entry) }, { onReview(entry, true) }, { onReview(entry, false) })
            }
        }
        // The trailing spacer lets the last card scroll clear of the bottom edge.
        item { Spacer(Modifier.height(16.dp)) }
    }
}

@Composable
private fun TimeOffTab(loading: Boolean, requests: List<TimeOffRequest>, onReview: (TimeOffRequest, Boolean) -> Unit) {
    // Pending requests first, each group by start date (EmployeeSorter 6).
    val sorted = requests.sortedWith(EmployeeSorter(6)).sortedBy { it.status != "pending" }
    // false sorts before true, and sortedBy is stable, so the order from EmployeeSorter holds
    // within the pending and decided groups.
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (loading) item { Spinner() }
        // Checking requests rather than sorted is the same test, since sorting keeps every item.
        if (!loading && requests.isEmpty()) item { Text("No time-off requests", color = AppColors.TextSecondary, fontSize = 13.sp) }
        items(sorted) { request ->
            TimeOffRequestCard(request, { onReview(request, true) }, { onReview(request, false) })
        }
        item { Spacer(Modifier.height(16.dp)) }
    }
}

@Composable
private fun Spinner() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.Accent, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/** A day's heading in the entry list. */
@Composable
fun SectionHeader(title: String) {
    Text(
        title.uppercase(),
        color = AppColors.sectionHeaderColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
    )
}

/** A chip of the screen's tabs. */
@Composable
fun FilterChip(label: String, selected: Boolean, onClick: () -> Unit) = Chip(label, selected, onClick, 14.sp, 14.dp, 8.dp)

/** A chip of the period, status and employee filters. */
@Composable
fun SmallFilterChip(label: String, selected: Boolean, onClick: () -> Unit) = Chip(label, selected, onClick, 12.sp, 10.dp, 5.dp)

@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit, size: androidx.compose.ui.unit.TextUnit, horizontal: androidx.compose.ui.unit.Dp, vertical: androidx.compose.ui.unit.Dp) {
    // Background comes before clickable and padding after it, so the whole padded pill takes the
    // tap and wears the accent or variant color.
    Text(
        label,
        color = if (selected) AppColors.OnAccent else AppColors.TextSecondary,
        fontSize = size,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        modifier = Modifier
            .background(if (selected) AppColors.Accent else AppColors.SurfaceVariant, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = horizontal, vertical = vertical),
    )
}

/** One entry of the list: its card with 📄 (details), ✓ (approve) and x (reject). */
@Composable
fun ReviewEntryCard(entry: ReviewEntry, onDetails: () -> Unit, onApprove: () -> Unit, onReject: () -> Unit) {
    Box(Modifier.fillMaxWidth().background(AppColors.Card, RoundedCornerShape(12.dp))) {
        // JobEntryCard returns composable content that is called at once, inside this Box. The
        // status and its color both come from the extension, so an entry with no status shows as
        // pending.
        JobEntryCard(entry, entry.status, statusColor(entry.status), onDetails, onApprove, onReject)()
    }
}

/** An entry in full, with Edit and its approval; [onReview] gets "approve" or "reject". */
@Composable
fun ReviewEntryDetails(entry: ReviewEntry, onDismiss: () -> Unit, onEdit: () -> Unit, onReview: (String) -> Unit) {
    // listOfNotNull drops each optional row whose value is null, so only Date, Login, Logout and
    // Status always show; blank notes are dropped too. A total_hours of 7.5 shows as 7.50.
    val rows = listOfNotNull(
        "Date" to formatDate(entry.date),
        "Login" to (entry.login_time ?: "—"),
        "Logout" to (entry.logout_time ?: "active"),
        entry.total_hours?.let { "Hours" to "%.2f".format(Locale.US, it) },
        entry.estimate_number?.let { "Job" to it },
        entry.customer_name?.let { "Customer" to it },
        entry.invoice_number?.let { "Invoice" to it },
        entry.entry_type?.let { "Type" to it },
        entry.notes?.takeIf { it.isNotBlank() }?.let { "Notes" to it },
        "Status" to entry.status,
    )
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = AppColors.Surface,
        title = { Text(entry.employee_name ?: "Unknown", color = AppColors.TextPrimary) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                rows.forEach { (label, value) ->
                    Row {
                        // Weights of 0.35 and 0.65 line the labels up in one column.
                        Text(label, color = AppColors.TextSecondary, fontSize = 13.sp, modifier = Modifier.weight(0.35f))
                        Text(value, color = AppColors.TextPrimary, fontSize = 13.sp, modifier = Modifier.weight(0.65f))
                    }
                }
            }
        },
        confirmButton = {
            Row {
                TextButton(onClick = onEdit) { Text("Edit", color = AppColors.secondaryActionColor) }
                // Approve is hidden on an approved entry and Reject on a rejected one, so a
                // pending entry shows both.
                if (entry.status != "approved") TextButton(onClick = { onReview("approve") }) { Text("✓ Approve", color = AppColors.approveColor) }
                if (entry.status != "rejected") TextButton(onClick = { onReview("reject") }) { Text("✗ Reject", color = AppColors.rejectColor) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = AppColors.secondaryActionColor) } },
    )
}

/** The edit sheet of one entry: login and logout time, job and notes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditEntrySheet(entry: ReviewEntry, scope: CoroutineScope, onClose: () -> Unit, onSaved: () -> Unit) {
    // Keyed on entry.id, the fields reset when another entry opens but keep typed text across
    // recompositions of the same one; null values start as empty text.
    val loginTime = remember(entry.id) { mutableStateOf(entry.login_time.orEmpty()) }
    val logoutTime = remember(entry.id) { mutableStateOf(entry.logout_time.orEmpty()) }
    val job = remember(entry.id) { mutableStateOf(entry.estimate_number.orEmpty()) }
    val notes = remember(entry.id) { mutableStateOf(entry.notes.orEmpty()) }
    val saving = remember(entry.id) { mutableStateOf(false) }
    val error = remember(entry.id) { mutableStateOf<String?>(null) }
    ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = AppColors.Surface) {
        error.value?.let { Text(it, color = AppColors.Danger, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 20.dp)) }
        // EditEntrySheetContent returns the sheet's body, which is called at once; its error
        // callback fills the message shown above it.
        val content = EditEntrySheetContent(entry, loginTime, logoutTime, job, notes, onClose, scope, onSaved, { error.value = it }, saving)
        content()
    }
}

/** The Add Entry sheet; [onMessage] gets what goes wrong, such as "Pick an employee". */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimesheetForm(onCancel: () -> Unit, onAdded: () -> Unit, onMessage: (String) -> Unit) {
    // The form's own scope ends its jobs when the sheet leaves the composition.
    val scope = rememberCoroutineScope()
    // The sheet's own states hold Any? values, as AddEntrySheet reads and writes them.
    val listOpen = remember { mutableStateOf<Any?>(false) }
    val employee = remember { mutableStateOf<Any?>(null) }
    val employees = remember { mutableStateOf<Any?>(emptyList<EmployeeBasic>()) }
    val date = remember { mutableStateOf<Any?>(todayDate()) }
    val loginTime = remember { mutableStateOf<Any?>("") }
    val logoutTime = remember { mutableStateOf<Any?>("") }
    val job = remember { mutableStateOf<Any?>("") }
    val notes = remember { mutableStateOf<Any?>("") }
    val submitting = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // A failure shows twice: in the sheet, and on the screen's banner through onMessage.
    val report = { text: String -> error.value = text; onMessage(text) }
    // Runs once each time the sheet opens; on failure the employee list stays empty.
    LaunchedEffect(Unit) {
        // Sorted by name (EmployeeSorter 3).
        try {
            employees.value = ApiClient.getActiveEmployees().sortedWith(EmployeeSorter(3))
        } catch (e: Exception) {
            report(e.message ?: "Failed to load employees")
        }
    }
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppColors.TextPrimary,
        unfocusedTextColor = AppColors.TextPrimary,
        cursorColor = AppColors.Accent,
        focusedBorderColor = AppColors.Accent,
        unfocusedBorderColor = AppColors.Border,
    )
    ModalBottomSheet(onDismissRequest = onCancel, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = AppColors.Surface) {
        error.value?.let { Text(it, color = AppColors.Danger, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 20.dp)) }
        // The error callback casts to String, so AddEntrySheet must pass text. The sheet is drawn
        // in the sheet's column scope with the current composer.
        AddEntrySheet(
            colors, listOpen, employee, employees, date, loginTime, logoutTime, job, notes,
            onCancel, { text: Any? -> report(text as String) }, scope, onAdded, submitting,
        ).invoke(this, currentComposer, 0)
    }
}

/** The label of a submit button, or a spinner while its form is submitting. */
@Composable
fun SubmitButtonLabel(submitting: Boolean, label: String) {
    if (submitting) {
        CircularProgressIndicator(color = AppColors.OnAccent, modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        Text(label, fontWeight = FontWeight.SemiBold)
    }
}

/** A time-off request with Approve and Decline while it is pending. */
@Composable
fun TimeOffRequestCard(request: TimeOffRequest, onApprove: () -> Unit, onDecline: () -> Unit) {
    // A one-day request shows one date; otherwise it shows both ends, as in Fri, Jan 5 – Mon, Jan
    // 8.
    val dates = if (request.start_date == request.end_date) formatDate(request.start_date)
    else "${formatDate(request.start_date)} – ${formatDate(request.end_date)}"
    // Only a pending request passes its callbacks on. takeIf gives null for any other status, so
    // the overload below receives null actions.
    val pending = request.status == "pending"
    Box(Modifier.fillMaxWidth().background(AppColors.Card, RoundedCornerShape(12.dp))) {
        TimeOffRequestCard(dates, request, onApprove.takeIf { pending }, onDecline.takeIf { pending }, statusColor(request.status))
    }
}

/**
 * A text field with the job autocomplete: as the user types, estimates whose number or customer
 * matches show below it, and picking one puts its estimate number in the field.
 */
@Composable
fun AutocompleteField(value: String, onValueChange: (String) -> Unit, label: String) {
    val suggestions = remember { mutableStateOf<List<EstimateSuggestion>>(emptyList()) }
    // The estimate last picked, whose number needs no search.
    val picked = remember { mutableStateOf<Any?>(null) }
    val listOpen = remember { mutableStateOf<Any?>(false) }
    val searching = remember { mutableStateOf<Any?>(false) }
    // Each new value cancels the previous run, so the 300 ms delay acts as a debounce: typing 12
    // and then 123 within 300 ms searches only for 123.
    LaunchedEffect(value) {
        // A value equal to the last picked number is the one that picking just set, so it skips
        // the search that would reopen the list.
        if (value.isBlank() || value == picked.value) {
            suggestions.value = emptyList()
            listOpen.value = false
            return@LaunchedEffect
        }
        delay(300)
        searching.value = true
        // A failed search leaves no suggestions. The query is trimmed, but the checks above use
        // the raw value.
        suggestions.value = try { ApiClient.searchEstimates(value.trim()) } catch (e: Exception) { emptyList() }
        searching.value = false
        listOpen.value = suggestions.value.isNotEmpty()
    }
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            trailingIcon = {
                if (searching.value == true) {
                    CircularProgressIndicator(color = AppColors.Accent, modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else if (value.isNotEmpty()) {
                    // The states hold Any?, hence the comparisons with true. Clearing empties the
                    // field and closes the list at once, without waiting for the effect to run.
                    Text("✕", color = AppColors.Muted, fontSize = 16.sp, modifier = Modifier.clickable {
                        onValueChange("")
                        suggestions.value = emptyList()
                        listOpen.value = false
                    }.padding(8.dp))
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                cursorColor = AppColors.Accent,
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.Border,
            ),
        )
        if (listOpen.value == true) {
            Box(Modifier.fillMaxWidth().padding(top = 4.dp).background(AppColors.SurfaceVariant, RoundedCornerShape(8.dp))) {
                SuggestionCardContent(
                    { suggestion ->
                        picked.value = suggestion.estimate_number
                        // picked is set before the value changes, so the effect sees the new value
                        // as picked and runs no search.
                        listOpen.value = false
                        onValueChange(suggestion.estimate_number)
                    },
                    suggestions, picked, listOpen, searching,
                )
            }
        }
    }
}
