/*
 * JobsScreen owns the tab's state: the loaded jobs, the loading flag, the status message and its
 * error flag, the filter, the expanded and highlighted ids, and the job whose crew is being
 * edited. It recomputes the pending, today, upcoming, overdue and completed lists on every
 * recomposition. Card callbacks are packed into a JobActions value provided through
 * LocalJobActions, so rows deep inside the list builders read them instead of taking them as
 * parameters. JobsByDateList and the today row provide their own adjusted copy. The load, answer
 * and crew paths all write into the same jobs, loading, message and isError states, which the
 * header and the status line read.
 */
@file:JvmName("JobScreens")

package app.timesheets.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.Employee
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The Jobs tab: the signed-in employee's scheduled jobs (every job for admins), grouped by
// when they fall, each on a card that opens its addresses in a maps app, takes the crew member's
// answer and, for admins, manages the crew.

/** A row of the Jobs list is a scheduled job as the server sends it. */
typealias JobListItem = ScheduledJobResponse

/** What the Jobs tab lists: every job, only those waiting for the user's answer, or upcoming ones by date. */
enum class FilterType { All, Pending, ByDate }

/** Shows [text] in the tab's status line, as an error or as a confirmation. */
fun showStatus(message: MutableState<String?>, isError: MutableState<Boolean>, text: String, error: Boolean) {
    message.value = text
    isError.value = error
}

/** [showStatus] for callers that hold the two states without their types. */
@Suppress("UNCHECKED_CAST")
fun setSearchState(message: MutableState<*>, isError: MutableState<*>, text: String, error: Boolean) =
    showStatus(message as MutableState<String?>, isError as MutableState<Boolean>, text, error)

/**
 * Forwards unchanged to showStatus.
 */
fun showResult(message: MutableState<String?>, isError: MutableState<Boolean>, text: String, error: Boolean) =
    showStatus(message, isError, text, error)

/** Reloads the jobs in [scope]: all of them when [showAll], else the user's own. */
fun launchJobsEffect(
    jobs: MutableState<List<JobListItem>>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    scope: CoroutineScope,
    showAll: Boolean,
): Job = scope.launch { loadScheduledJobs(showAll, loading, jobs, message, isError) }

/**
 * Identical to launchJobsEffect. Cancelling the returned Job stops that reload.
 */
fun refreshJobs(
    jobs: MutableState<List<JobListItem>>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    scope: CoroutineScope,
    showAll: Boolean,
): Job = launchJobsEffect(jobs, loading, message, isError, scope, showAll)

/** What a job card can do, handed to the rows that the list builders draw without these arguments. */
internal class JobActions(
    val onRespond: ((ScheduledJobResponse, Boolean) -> Unit)?,
    val onOpenMap: (String) -> Unit,
    val onManageCrew: ((ScheduledJobResponse) -> Unit)?,
    val onOpenChat: (Int?) -> Unit,
    val onSetupPhotos: (Int?) -> Unit,
    val isAdmin: Boolean,
    val userId: Int?,
    val highlightId: Int?,
    val onMessage: (String, Boolean) -> Unit = { _, _ -> },
)

/**
 * The default is null, so a card drawn outside any provider has no answer, crew, chat or photo
 * actions and a map handler that does nothing. Being a static local, providing a new value
 * recomposes everything under the provider, not only the readers.
 */
internal val LocalJobActions = staticCompositionLocalOf<JobActions?> { null }

/**
 * Uses the device's default clock and time zone, so "today" follows the phone's setting.
 */
private fun jobsToday(): LocalDate = LocalDate.now()

/**
 * Any parse failure gives null. A job with an unreadable date is then in none of the todays,
 * upcoming or overdue lists.
 */
private fun dateOf(job: ScheduledJobResponse): LocalDate? = try { LocalDate.parse(job.scheduled_date) } catch (e: Exception) { null }

/**
 * Only these two status strings count as closed. Every other status, including an unknown one, is
 * treated as open.
 */
private fun isClosed(job: ScheduledJobResponse) = job.status == "completed" || job.status == "cancelled"

/**
 * isActive gates answering: while it is false, cards get no respond action. openScheduledJobId
 * asks for one job to be shown opened, and onOpened is called once that has been applied.
 */
@Composable
fun JobsScreen(
    isAdmin: Boolean,
    isActive: Boolean,
    userId: Int?,
    onSelectJob: (Int?) -> Unit,
    onNoteJob: (Int?) -> Unit,
    openScheduledJobId: Int?,
    onOpened: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val jobs = remember { mutableStateOf<List<JobListItem>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val message = remember { mutableStateOf<String?>(null) }
    val isError = remember { mutableStateOf(false) }
    val filter = remember { mutableStateOf(FilterType.All) }
    val title = remember { mutableStateOf<String?>(null) }
    val expandedId = remember { mutableStateOf<Int?>(null) }
    val highlightId = remember { mutableStateOf<Int?>(null) }
    val answering = remember { mutableStateOf(false) }
    val crewJob = remember { mutableStateOf<ScheduledJobResponse?>(null) }

    // Keyed on isAdmin, so the load fetches every job for admins and the user's own otherwise, and
    // it reruns if the role changes. loading starts true, so the spinner shows before the first
    // result arrives.
    LaunchedEffect(isAdmin) { loadScheduledJobs(isAdmin, loading, jobs, message, isError) }
    // A job opened from elsewhere (a notification) is shown expanded and outlined, once.
    LaunchedEffect(openScheduledJobId) {
        // onOpened lets the caller clear the id, so the same job is not reopened on later passes.
        // The filter goes back to All so that Pending or By date cannot hide the job.
        if (openScheduledJobId != null) {
            filter.value = FilterType.All
            expandedId.value = openScheduledJobId
            highlightId.value = openScheduledJobId
            onOpened()
        }
    }
    // Set during composition on every pass. When both apply, Pending wins over the admin title.
    title.value = when {
        filter.value == FilterType.Pending -> "Waiting for your answer"
        isAdmin -> "All crews' jobs"
        else -> null
    }

    // DecisionCallbackAction gets 0 to accept and 1 to decline, and hands back an action that is
    // cast to String for JobResponseWorker. answering stays true until the worker returns, which
    // removes onRespond from the actions below and so turns off answering on every card.
    val respond: (ScheduledJobResponse, Boolean) -> Unit = { job, accept ->
        DecisionCallbackAction(if (accept) 0 else 1) { action ->
            answering.value = true
            scope.launch {
                JobResponseWorker(job, action as String, message, isError, scope, isAdmin, jobs, loading).respond()
                answering.value = false
            }
        }.invoke()
    }
    // Rebuilt on every composition, so a change in isActive or answering takes effect on the next
    // pass.
    val actions = JobActions(
        onRespond = if (isActive && !answering.value) respond else null,
        onOpenMap = mapLauncher(context),
        onManageCrew = if (isAdmin) { job -> crewJob.value = job } else null,
        onOpenChat = onSelectJob,
        onSetupPhotos = onNoteJob,
        isAdmin = isAdmin,
        userId = userId,
        highlightId = highlightId.value,
        onMessage = { text, error -> showStatus(message, isError, text, error) },
    )

    val all = jobs.value
    val shown = if (filter.value == FilterType.Pending) all.filter { it.my_response == "pending" } else all
    val now = jobsToday()
    // Counted from all rather than shown, so the Pending chip shows the same number whichever
    // filter is chosen.
    val pending = ArrayList(all.filter { it.my_response == "pending" })
    // Worked example, with today as day D: an open job dated D goes in todays, D+1 in upcoming,
    // D-1 in overdue. A closed job goes in completed whatever its date.
    val todays = shown.filter { !isClosed(it) && dateOf(it) == now }
    val upcoming = ArrayList(shown.filter { !isClosed(it) && dateOf(it)?.isAfter(now) == true })
    val overdue = shown.filter { !isClosed(it) && dateOf(it)?.isBefore(now) == true }
    val completed = shown.filter { isClosed(it) }

    // The outer Box lets the crew editor be drawn over the whole column, outside the JobActions
    // provider.
    Box(Modifier.fillMaxSize()) {
    CompositionLocalProvider(LocalJobActions provides actions) {
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Jobs", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1f))
                if (loading.value) CircularProgressIndicator(Modifier.padding(4.dp).width(18.dp).height(18.dp), color = AppColors.Accent, strokeWidth = 2.dp)
                else TextButton(onClick = { launchJobsEffect(jobs, loading, message, isError, scope, isAdmin) }) {
                    Text("Refresh", color = AppColors.Accent, fontSize = 13.sp)
                }
            }
            Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                JobFilterChip(filter.value == FilterType.All, { filter.value = FilterType.All }) { ItemCountContent(all.size, 0) }
                JobFilterChip(filter.value == FilterType.Pending, { filter.value = FilterType.Pending }) { ItemCountContent(pending.size, 2) }
                JobFilterChip(filter.value == FilterType.ByDate, { filter.value = FilterType.ByDate }) {
                    Text("By date", color = AppColors.Accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            // Tapping the status line clears it.
            message.value?.let { text ->
                val color = if (isError.value) AppColors.Danger else AppColors.Success
                Text(
                    text,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                        .background(color.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
                        .clickable { message.value = null }.padding(10.dp),
                    color = color, fontSize = 13.sp,
                )
            }
            if (filter.value == FilterType.ByDate) {
                JobsByDateList(
                    all.filter { !isClosed(it) && dateOf(it)?.isBefore(now) != true },
                    if (actions.onRespond != null) respond else { _, _ -> },
                    onSelectJob,
                    onNoteJob,
                    { job: ScheduledJobResponse -> crewJob.value = job },
                    actions.onOpenMap,
                    isAdmin,
                    expandedId.value,
                    userId,
                    { id -> expandedId.value = id },
                )
            } else {
                // Tapping a row's id toggles it: the first tap expands the row, and a second tap
                // on the same id collapses it. todays is wrapped in a fresh state object on every
                // pass.
                LazyColumn(
                    Modifier.fillMaxSize().padding(horizontal = 12.dp),
                    content = ScheduleListContent(
                        pending, upcoming, overdue, completed, title, loading, mutableStateOf(todays), isAdmin,
                        { job -> onSelectJob(job.id) }, expandedId.value,
                        { id -> expandedId.value = if (expandedId.value == id) null else id },
                        answering, scope, filter,
                    ),
                )
            }
        }
    }

    // Drawn while crewJob is set. Setting it to null closes the editor.
    crewJob.value?.let { job -> CrewEditor(job, isAdmin, scope, crewJob, jobs, loading, message, isError) }
    }
}

@Composable
private fun JobFilterChip(selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier
            .background(if (selected) AppColors.Accent.copy(alpha = 0.15f) else AppColors.Surface, RoundedCornerShape(16.dp))
            .border(1.dp, if (selected) AppColors.Accent else AppColors.Border, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) { content() }
}

/** The crew sheet of [job] and, when a save clashes with the schedule, the conflict dialog. */
@Composable
private fun CrewEditor(
    job: ScheduledJobResponse,
    showAll: Boolean,
    scope: CoroutineScope,
    crewJob: MutableState<ScheduledJobResponse?>,
    jobs: MutableState<List<JobListItem>>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
) {
    // All editor state is keyed on job.id, so opening another job resets the selection, employee
    // list, busy flag and conflict. The selection starts from the job's current crew.
    val employees = remember(job.id) { mutableStateOf<List<Employee>>(emptyList()) }
    val employeesLoading = remember(job.id) { mutableStateOf(true) }
    val selectedIds = remember(job.id) { mutableStateListOf<Int>().apply { addAll(job.crew.orEmpty().map { it.employee_id }) } }
    val busy = remember(job.id) { mutableStateOf(false) }
    val conflict = remember(job.id) { mutableStateOf<String?>(null) }
    // Every message from the crew flow is shown as an error.
    val onMessage: (Any?) -> Unit = { text -> showStatus(message, isError, text.toString(), true) }
    val onSaved: () -> Unit = { CrewUpdateAction(crewJob, message, isError, scope, showAll, jobs, loading).invoke() }
    val close: () -> Unit = { crewJob.value = null }
    // Runs once per job id. LoadEmployees gets the employee and loading states, the error reporter
    // and the close callback.
    LaunchedEffect(job.id) { LoadEmployees(employees, employeesLoading, { onMessage(it) }, close) }

    // A sheet over the tab, in the tab's own window: a tap on the scrim closes it.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))
            .clickable(interactionSource = null, indication = null, onClick = close),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The empty clickable takes taps on the sheet itself, so they do not reach the scrim
        // behind and close it.
        Column(
            Modifier.fillMaxWidth()
                .background(AppColors.Surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .clickable(interactionSource = null, indication = null) {}
                .padding(top = 12.dp),
        ) {
            // Only employees that are EmployeeBasic reach the picker. Any other Employee is
            // dropped by filterIsInstance.
            EditCrewSheet(
                job, selectedIds, employeesLoading, mutableStateOf(employees.value.filterIsInstance<EmployeeBasic>()),
                job.lead_employee_id, close, onMessage, scope, onSaved, busy, conflict,
            ).sheetContent(this)
        }
    }
    conflict.value?.let { text ->
        val saveAnyway = remember(job.id) {
            CrewSelectAction(job.lead_employee_id, selectedIds, conflict, scope, busy, job, onSaved, onMessage)
        }
        AlertDialog(
            onDismissRequest = { conflict.value = null },
            title = SharedSlotContent.schedulingConflictTitle,
            text = { Text(text, color = AppColors.TextSecondary) },
            confirmButton = { TextButton(onClick = { saveAnyway.invoke() }) { ComposableSlots.SaveAnywayLabel(this) } },
            dismissButton = { TextButton(onClick = { conflict.value = null }) { ComposableSlots.ThirdCancelLabel(this) } },
            containerColor = AppColors.Surface,
        )
    }
}

/**
 * Upcoming jobs under Today, Tomorrow, the next two days and later, each a compact row that opens
 * into the full card.
 */
@Composable
fun JobsByDateList(
    jobs: List<ScheduledJobResponse>,
    onRespond: (ScheduledJobResponse, Boolean) -> Unit,
    onOpenChat: (Int?) -> Unit,
    onSetupPhotos: (Int?) -> Unit,
    onManageCrew: (ScheduledJobResponse) -> Unit,
    onOpenMap: (String) -> Unit,
    showActions: Boolean,
    expandedId: Int?,
    currentEmployeeId: Int?,
    onExpand: (Int?) -> Unit,
) {
    val now = jobsToday()
    // Sorting happens before grouping, and groupBy keeps order, so each section stays in sorted
    // order.
    val groups = jobs.sortedWith(EmployeeSorter(1)).groupBy { job ->
        val days = dateOf(job)?.let { ChronoUnit.DAYS.between(now, it) } ?: Long.MAX_VALUE
        when {
            days <= 0 -> DateRange.TODAY
            days == 1L -> DateRange.TOMORROW
            days <= 3 -> DateRange.NEXT_2_DAYS
            else -> DateRange.LATER
        }
    }
    // Actions come from the parameters, but the outer highlight and message sink are kept, so a
    // highlighted job and status messages still work in this list.
    val outer = LocalJobActions.current
    val actions = JobActions(
        onRespond, onOpenMap, if (showActions) onManageCrew else null, onOpenChat, onSetupPhotos,
        showActions, currentEmployeeId, outer?.highlightId, outer?.onMessage ?: { _, _ -> },
    )
    val roomCounts = remember { mutableStateOf<Map<Int, Int>>(emptyMap()) }
    CompositionLocalProvider(LocalJobActions provides actions) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
            if (jobs.isEmpty()) item { EmptyState(showActions) }
            // Sections follow DateRange's declared order. A range with no jobs is skipped
            // entirely, header included.
            DateRange.getEntries().forEach { range ->
                val inRange = groups[range] ?: return@forEach
                item {
                    val label = when (range) {
                        DateRange.TODAY -> "TODAY"
                        DateRange.TOMORROW -> "TOMORROW"
                        DateRange.NEXT_2_DAYS -> "NEXT 2 DAYS"
                        DateRange.LATER -> "LATER"
                    }
                    JobSectionTitle(label, inRange.size, if (range == DateRange.TODAY) AppColors.AccentSecondary else AppColors.Accent)
                }
                // Tapping the row that is already expanded passes null, which collapses it.
                // roomCounts is one map shared by every section.
                itemsIndexed(inRange) { index, _ ->
                    JobListItemContent(index, if (range == DateRange.TODAY) 0 else 1, inRange, expandedId, true, { id ->
                        onExpand(if (expandedId == id) null else id)
                    }, roomCounts)
                }
            }
            item { BottomSpacer() }
        }
    }
}

/** A compact row of the by-date list; the expanded one shows the whole card under it. */
@Composable
fun ScheduledJobRow(job: ScheduledJobResponse, accent: Color, expandedJobId: Int?, enabled: Boolean, roomCount: Int, openJob: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(
            Modifier.fillMaxWidth()
                .background(AppColors.Surface, RoundedCornerShape(10.dp))
                .clickable(enabled = enabled) { openJob(job.id) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.width(4.dp).height(36.dp).background(accent, RoundedCornerShape(2.dp)))
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(job.customer_name, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Text(
                    listOfNotNull(job.estimate_number, job.scheduled_date, job.est_login_time).joinToString(" · "),
                    color = AppColors.TextSecondary, fontSize = 11.sp,
                )
            }
            if (roomCount > 0) Text("$roomCount rooms", color = AppColors.TextMuted, fontSize = 11.sp)
            // Uses the same (count, 2) badge call as the Pending chip, with a count of 1.
            if (job.my_response == "pending") ItemCountContent(1, 2)
            Text(if (expandedJobId == job.id) "▾" else "›", color = accent, fontSize = 16.sp)
        }
        if (expandedJobId == job.id) {
            Spacer(Modifier.height(6.dp))
            FullJobCard(job)
        }
    }
}

/** The whole card of a job, with the actions of the list it is in. */
@Composable
private fun FullJobCard(job: ScheduledJobResponse) {
    // The highlighted job gets a 2dp accent border and every other job a 1dp plain one. With no
    // provided actions, respond, crew, photos and chat are all null and the map handler does
    // nothing.
    val actions = LocalJobActions.current
    val highlighted = actions?.highlightId == job.id
    JobAddressSection(
        job,
        BorderStroke(if (highlighted) 2.dp else 1.dp, if (highlighted) AppColors.Accent else AppColors.Border),
        actions?.onRespond?.let { respond -> { accept: Boolean -> respond(job, accept) } },
        actions?.onOpenMap ?: {},
        actions?.onManageCrew?.let { manage -> { manage(job) } },
        actions?.let { { it.onSetupPhotos(job.id) } },
        actions?.let { { it.onOpenChat(job.id) } },
        actions?.isAdmin == true,
        actions?.userId,
    )
}

/**
 * The job card: a bordered card around [JobCardContent]. A null action hides its row; admins
 * ([alwaysShowChat]) reach the job chat whatever their own answer.
 */
@Composable
fun JobAddressSection(
    job: ScheduledJobResponse,
    border: BorderStroke,
    onRespond: ((Boolean) -> Unit)?,
    onOpenMap: (String) -> Unit,
    onManageCrew: (() -> Unit)?,
    onSetupPhotos: (() -> Unit)?,
    onOpenChat: (() -> Unit)?,
    alwaysShowChat: Boolean,
    currentEmployeeId: Int?,
) {
    // The supply rows sit inside the same card, under the job content.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.Card, contentColor = AppColors.TextPrimary),
        border = border,
    ) {
        JobCardContent(job, onManageCrew, onSetupPhotos, onOpenChat, alwaysShowChat, onRespond, onOpenMap, false, currentEmployeeId)
        JobSupplyRows(job)
    }
}

/**
 * The job's supply lists under its card: admins set what the crew should bring ("Supplies to get");
 * a crew member who accepted the job logs what was used and the job's fees ("Supplies used"). Each
 * opens its sheet; saving either posts to the job chat.
 */
@Composable
private fun JobSupplyRows(job: ScheduledJobResponse) {
    // Shows nothing unless the user is an admin or has accepted the job. An admin who accepted
    // sees both rows. open is 0 for no sheet, 1 for the request sheet and 2 for the totals sheet,
    // and it is reset per job.
    val actions = LocalJobActions.current
    val setsList = actions?.isAdmin == true
    val onCrew = job.my_response == "accepted"
    if (!setsList && !onCrew) return
    val open = remember(job.id) { mutableStateOf(0) }
    Column(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (setsList) SupplyActionRow("\ud83d\udccb", "Supplies to get", "For the crew") { open.value = 1 }
        if (onCrew) SupplyActionRow("\ud83d\udce6", "Supplies used", "Supplies & fees") { open.value = 2 }
    }
    when (open.value) {
        // The request sheet, as JobCardRenderer draws it for kind 1: dismiss, saved, error.
        1 -> JobCardRenderer(
            job,
            { open.value = 0 },
            { open.value = 0; actions?.onMessage?.invoke("Supply list saved", false) },
            { text: Any? -> actions?.onMessage?.invoke(text.toString(), true) },
            0,
            1,
        ).invoke(currentComposer, 0)
        // The totals sheet closes by setting open back to 0.
        2 -> jobTotalsSheet(job) { open.value = 0 }
    }
}

@Composable
private fun SupplyActionRow(icon: String, label: String, hint: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .background(AppColors.Accent.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
            .border(1.dp, AppColors.Accent.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(icon, fontSize = 13.sp)
        Spacer(Modifier.width(6.dp))
        Text(label, color = AppColors.Accent, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.weight(1f))
        Text(hint, color = AppColors.Accent.copy(alpha = 0.7f), fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.width(6.dp))
        Text("\u203a", color = AppColors.Accent, fontSize = 14.sp)
    }
}

/** A compact job card: tap to open it; the pending badge asks for an answer. */
@Composable
fun JobCard(job: ScheduledJobResponse, onOpen: () -> Unit, onOpenChat: () -> Unit, onOpenMap: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onOpen),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.Card, contentColor = AppColors.TextPrimary),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { ScheduledJobCard(job).renderCard(this) }
            Column(Modifier.padding(end = 12.dp), horizontalAlignment = Alignment.End) {
                Text(dateLabel(job), color = AppColors.TextSecondary, fontSize = 11.sp)
                if (job.my_response == "pending") ItemCountContent(1, 2)
                if (job.my_response == "accepted") TextButton(onClick = onOpenChat) { Text("Chat", color = AppColors.Accent, fontSize = 12.sp) }
                job.moving_from?.let { from -> TextButton(onClick = { onOpenMap(from) }) { Text("🗺 Map", color = AppColors.Accent, fontSize = 12.sp) } }
            }
        }
    }
}

/**
 * Worked example: a MONDAY date on the 7th gives "Mon 7". An unreadable date falls back to the raw
 * scheduled_date.
 */
private fun dateLabel(job: ScheduledJobResponse): String =
    dateOf(job)?.let { "${it.dayOfWeek.name.take(3).lowercase().replaceFirstChar(Char::uppercase)} ${it.dayOfMonth}" } ?: job.scheduled_date

@Composable
private fun JobSectionTitle(label: String, count: Int, color: Color) {
    Row(Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        Spacer(Modifier.width(6.dp))
        Text("$count", color = AppColors.TextMuted, fontSize = 11.sp)
    }
}

// ── The rows ScheduleListContent draws ───────────────────────────────────────────────────────────

@Composable
fun PendingItemsSection(pendingItems: List<JobListItem>) {
    // Draws nothing for an empty list, and uses singular wording for exactly one job.
    if (pendingItems.isEmpty()) return
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp)
            .background(AppColors.Warning.copy(alpha = 0.10f), RoundedCornerShape(10.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("⏳", fontSize = 14.sp)
        Spacer(Modifier.width(8.dp))
        Text(
            if (pendingItems.size == 1) "A job is waiting for your answer" else "${pendingItems.size} jobs are waiting for your answer",
            Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 13.sp,
        )
        ItemCountContent(pendingItems.size, 2)
    }
}

@Composable
fun TitleItem(title: String) {
    Text(title, Modifier.padding(top = 8.dp), color = AppColors.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.Accent)
    }
}

@Composable
fun EmptyState(showActions: Boolean) {
    Column(Modifier.fillMaxWidth().padding(vertical = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("No scheduled jobs", color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(4.dp))
        Text(
            if (showActions) "Jobs scheduled for any crew show here." else "Jobs you are put on show here.",
            color = AppColors.TextMuted, fontSize = 12.sp,
        )
    }
}

@Composable
fun ScheduledJobsHeader(jobs: MutableState<List<JobListItem>>) = JobSectionTitle("TODAY", jobs.value.size, AppColors.AccentSecondary)

/** A job of today: always the whole card; its chat row opens the job. */
@Composable
fun ScheduledJobRow(job: JobListItem, onJobClick: (JobListItem) -> Unit) {
    // Only onOpenChat is replaced, so the chat row calls onJobClick with this job. Every other
    // action is kept. With no outer actions, null is provided and the card has no actions.
    val actions = LocalJobActions.current
    CompositionLocalProvider(
        LocalJobActions provides actions?.let { JobActions(it.onRespond, it.onOpenMap, it.onManageCrew, { _ -> onJobClick(job) }, it.onSetupPhotos, it.isAdmin, it.userId, it.highlightId, it.onMessage) },
    ) { FullJobCard(job) }
}

@Composable
fun UpcomingHeader(items: List<JobListItem>) = JobSectionTitle("UPCOMING", items.size, AppColors.upcomingSectionColor)

@Composable
fun OverdueHeader(items: List<JobListItem>) = JobSectionTitle("OVERDUE", items.size, AppColors.Danger)

@Composable
fun CompletedHeader(items: List<JobListItem>) = JobSectionTitle("COMPLETED", items.size, AppColors.pastSectionColor)

/**
 * A job that is not today's: compact until opened, except while it waits for the user's answer.
 */
@Composable
fun EntryRow(item: JobListItem, selectedId: Int?, showActions: Boolean, onSelect: (Int) -> Unit, answering: MutableState<Boolean>) {
    val actions = LocalJobActions.current
    // The full card shows when the row is selected, waiting for an answer, or highlighted. Only
    // the selected one gets "Show less", which calls onSelect with its id; in JobsScreen that
    // toggles the row closed.
    if (item.id == selectedId || item.my_response == "pending" || actions?.highlightId == item.id) {
        FullJobCard(item)
        if (item.id == selectedId) TextButton(onClick = { onSelect(item.id) }) { Text("Show less", color = AppColors.TextMuted, fontSize = 12.sp) }
    } else {
        JobCard(item, { onSelect(item.id) }, { actions?.onOpenChat?.invoke(item.id) }, { actions?.onOpenMap?.invoke(it) })
    }
}

/** A completed or cancelled job, compact and dimmed until opened. */
@Composable
fun CompletedEntryRow(
    entry: JobListItem,
    selectedId: Int?,
    showActions: Boolean,
    onSelect: (Int) -> Unit,
    scope: CoroutineScope,
    answering: MutableState<Boolean>,
    filter: MutableState<FilterType>,
    title: MutableState<String?>,
) {
    // The row is drawn over a translucent box in the Background colour.
    Box(Modifier.background(AppColors.Background.copy(alpha = 0.4f))) {
        EntryRow(entry, selectedId, showActions, onSelect, answering)
    }
}

@Composable
fun BottomSpacer() = Spacer(Modifier.height(80.dp))

/** The estimate a job was booked from. */
@Composable
fun EstimateSummary(estimateNumber: String) {
    Text("📄 Estimate $estimateNumber", color = AppColors.TextMuted, fontSize = 11.sp)
}
