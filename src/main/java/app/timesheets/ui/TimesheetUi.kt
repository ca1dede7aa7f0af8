/*
 * Shows the user's timesheet entries as a scrollable list with a pay-period summary, and confirms
 * deletes of swiped entries. timesheetScreen loads the entries once through ApiClient.getMyEntries
 * into Compose state. On each recomposition it derives the date grouping, period totals and day
 * count from that state, then hands the flattened list to timesheetEntryItems together with
 * today's date and the pending-delete state. entryCard renders one entry, using entryRow for job
 * details and formatTime for the login and logout times.
 */
package app.timesheets.ui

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.TSAccent
import app.timesheets.ui.theme.TSCard
import app.timesheets.ui.theme.TSGreen
import app.timesheets.ui.theme.TSRed
import app.timesheets.ui.theme.TSSurface
import app.timesheets.ui.theme.TSTextPrimary
import app.timesheets.ui.theme.TSTextSecondary
import app.timesheets.ui.theme.TSYellow
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getMyEntries
import ca.alsatec.timesheets.data.model.TimesheetEntry
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Renders one entry as a card: a header row with the formatted date and status badge, an optional
 * office subtitle, the time rows, then job details, notes and admin notes, each block only when it
 * has content. Status strings other than approved or rejected, null included, fall back to the
 * yellow PENDING badge.
 */
@Composable
fun entryCard(entry: TimesheetEntry) {
    /** Approval status badge color. */
    val approvalColor = when (entry.approval_status) {
        "approved" -> TSGreen
        "rejected" -> TSRed
        else       -> TSYellow
    }
    val approvalText = when (entry.approval_status) {
        "approved" -> "APPROVED"
        "rejected" -> "REJECTED"
        else       -> "PENDING"
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = TSCard)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            /** Date + approval badge row. */
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    entry.date.let { d ->
                        val months = arrayOf("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")
                        val cal = java.util.Calendar.getInstance()
                        // Splits the yyyy-MM-dd string on dashes and sets year, zero-based month
                        // and day on a fresh Calendar, so 2024-03-05 becomes Calendar month 2 and
                        // shows as Tue, Mar 5, 2024; fewer than three parts or non-numeric parts
                        // throw here.
                        cal.set(d.split("-")[0].toInt(), d.split("-")[1].toInt() - 1, d.split("-")[2].toInt())
                        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus
                        // one to index the name array.
                        val dow = arrayOf("Sun","Mon","Tue","Wed","Thu","Fri","Sat")[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1]
                        "$dow, ${months[cal.get(java.util.Calendar.MONTH)]} ${cal.get(java.util.Calendar.DAY_OF_MONTH)}, ${cal.get(java.util.Calendar.YEAR)}"
                    },
                    fontWeight = FontWeight.Bold, color = TSTextPrimary, fontSize = 15.sp
                )
                Box(
                    modifier = Modifier
                        .background(approvalColor.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                        .border(1.dp, approvalColor, RoundedCornerShape(12.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    Text(approvalText, color = approvalColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                }
            }

            /** Office sub-header. */
            if (entry.entry_type == "office") {
                Text("Office & Shop Hours", fontSize = 11.sp, color = TSTextSecondary)
            }

            Spacer(modifier = Modifier.height(10.dp))

            /** Info rows — label left, value right. */
            val timeRows = mutableListOf(
                "Login"  to formatTime(entry.login_time),
                "Logout" to formatTime(entry.logout_time),
                "Hours"  to if (entry.total_hours != null) "${String.format("%.2f", entry.total_hours)}h" else "--"
            )
            // Travel is appended only when present and uses one decimal place where Hours uses
            // two, so 7.5 and 1.25 show as 7.50h and 1.3h.
            if (entry.travel_hours != null)
                timeRows += "Travel" to "${String.format("%.1f", entry.travel_hours)}h"

            timeRows.forEach { (label, value) ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(label, fontSize = 12.sp, color = TSTextSecondary)
                    Text(value, color = TSTextPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                }
            }

            /** Job detail rows. */
            if (!entry.job_name.isNullOrBlank() || !entry.estimate_number.isNullOrBlank()
                || !entry.foreman.isNullOrBlank()) {
                // The gap before the job block appears only when at least one of job name,
                // estimate number or foreman is non-blank, and each of those rows is then skipped
                // on its own when blank.
                Spacer(modifier = Modifier.height(6.dp))
                if (!entry.job_name.isNullOrBlank()) entryRow("Job", entry.job_name)
                if (!entry.estimate_number.isNullOrBlank()) entryRow("Est #", entry.estimate_number)
                if (!entry.foreman.isNullOrBlank()) entryRow("Foreman", entry.foreman)
            }

            /** Notes. */
            if (!entry.notes.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                Text("Notes:", fontSize = 11.sp, color = TSTextSecondary)
                Text(entry.notes, fontSize = 11.sp, color = TSTextSecondary)
            }

            /** Admin notes shown as a banner. */
            if (!entry.admin_notes.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                // Rejected entries show the admin note in red with a Rejected prefix; every other
                // status, approved included, shows it in yellow as a clarification.
                val bannerColor = if (entry.approval_status == "rejected") TSRed else TSYellow
                val bannerLabel = if (entry.approval_status == "rejected") "Rejected: " else "Clarification: "
                Text("$bannerLabel${entry.admin_notes}", fontSize = 11.sp, color = bannerColor)
            }
        }
    }
}

/** One label-and-value row of an entry card's job details. */
@Composable
fun entryRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, fontSize = 12.sp, color = TSTextSecondary)
        Text(value, color = TSTextPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Holds its own loading, error, entry and pending-delete state, so each time it enters composition
 * it fetches afresh, starting from an empty list and a spinner.
 */
@Composable
fun timesheetScreen() {
    val scope = rememberCoroutineScope()

    // The MutableState object is kept alongside the delegated entries variable so it can be passed
    // to the confirm action, which then shares the list this screen reads.
    val entriesState = remember { mutableStateOf<List<TimesheetEntry>>(emptyList()) }
    var entries by entriesState
    var isLoading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    // The entry swiped away and waiting for the delete to be confirmed.
    val pendingDelete = remember { mutableStateOf<TimesheetEntry?>(null) }
    // Formatted with a US locale in the same yyyy-MM-dd shape as entry dates, and remembered, so
    // it keeps the date from when the screen was first composed.
    val today = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) }

    /** Group entries by date. */
    val grouped = entries.groupBy { it.date }.toSortedMap(compareByDescending { it })

    /** Sum of all recorded hours. */
    val totalHours = entries.mapNotNull { it.total_hours }.sum()

    /** Current pay period — 1st-15th or 16th-end of month, as (start, end, label). */
    val currentPP = remember {
        // Computed once inside remember, so the period does not move forward while the screen
        // stays composed past its end.
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val mm = "%02d".format(month + 1)
        var startDay = 1
        var endDay = 15
        // Days 1 to 15 form the first period; from day 16, the end is found by going to the 1st of
        // the month, adding a month and stepping back one day. On 20 February 2024 that gives
        // 2024-02-16 to 2024-02-29 and the label Feb 16–29, with the month abbreviation following
        // the device locale.
        if (day > 15) {
            val endCal = Calendar.getInstance()
            endCal.set(year, month, 1)
            endCal.add(Calendar.MONTH, 1)
            endCal.add(Calendar.DAY_OF_MONTH, -1)
            endDay = endCal.get(Calendar.DAY_OF_MONTH)
            startDay = 16
        }
        val start = "%04d-%s-%02d".format(year, mm, startDay)
        val end = "%04d-%s-%02d".format(year, mm, endDay)
        val fmt: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val monthCal = Calendar.getInstance()
        monthCal.set(year, month, 1)
        val monthName = fmt.format(monthCal.time)
        Triple(start, end, "$monthName $startDay\u2013$endDay")
    }

    /** Hours + days count within the current pay period. */
    val periodEntries = entries.filter { it.date >= currentPP.first && it.date <= currentPP.second }
    // Dates are compared as text, which orders them correctly because both sides are zero-padded
    // yyyy-MM-dd; entries with no total_hours add nothing to the sum.
    val periodHours = periodEntries.mapNotNull { it.total_hours }.sum()
    // Counts distinct date and estimate pairs among job entries that have a logout, a null
    // entry_type counting as job. Two entries on one day with estimate 100 count once, estimates
    // 100 and 200 count twice, and office entries count not at all.
    val daysCount = periodEntries
        .filter { (it.entry_type ?: "job") == "job" && it.logout_time != null }
        .map { "${it.date}|${it.estimate_number ?: ""}" }
        .toSet().size

    /** Fetch timesheet entries. */
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once per entry into composition. A failure keeps any
        // entries already loaded and shows the exception message; when that message is null, no
        // error text appears.
        isLoading = true
        error = null
        try {
            entries = ApiClient.getMyEntries()
        } catch (e: Exception) {
            error = e.message
        }
        isLoading = false
    }

    Column(modifier = Modifier.fillMaxSize()) {
        /** Error message. */
        val errorText = error
        if (errorText != null) {
            Text(
                errorText,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = TSRed,
                fontSize = 13.sp
            )
        }

        /** Loading state — centered spinner. */
        if (isLoading && entries.isEmpty()) {
            // The spinner replaces the list only while loading with nothing to show; once entries
            // exist, the list stays visible.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = TSAccent)
            }
        }
        /** Entry list — scrollable with day groupings. */
        else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                /** Pay period header — shows total hours and days worked. */
                if (entries.isNotEmpty()) {
                    // Shown only when there are entries; the large figure and the day count cover
                    // the current pay period, while the last line sums every loaded entry.
                    item {
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = TSAccent.copy(alpha = 0.15f))
                        ) {
                            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(currentPP.third, fontSize = 11.sp, color = TSAccent, fontWeight = FontWeight.SemiBold)
                                Text(
                                    "${String.format("%.1f", periodHours)}h",
                                    fontSize = 28.sp, fontWeight = FontWeight.Bold, color = TSTextPrimary
                                )
                                Text("$daysCount day(s) worked", fontSize = 12.sp, color = TSTextSecondary)
                                Text("${String.format("%.1f", totalHours)}h in total", fontSize = 11.sp, color = TSTextSecondary)
                            }
                        }
                    }
                }
                /** My time off and weekly availability. */
                item { ComposableSlots.TimeOffItem(this) }
                /** Empty state — no entries for this user. */
                if (entries.isEmpty()) {
                    item {
                        Text("No entries found", modifier = Modifier.padding(16.dp), color = TSTextSecondary)
                    }
                }
                /** Flatten entries grouped by date for multi-entry days. */
                val allItems = mutableListOf<TimesheetEntry>()
                // grouped is sorted newest date first, so the flattened list runs from the latest
                // day back, keeping the order the API returned within each day.
                for ((_, dayEntries) in grouped) {
                    allItems.addAll(dayEntries)
                }
                // Today's pending entries can be swiped away, after a confirmation.
                timesheetEntryItems(allItems, today, pendingDelete)
            }
        }
    }

    /** Confirms the delete of the swiped entry. */
    val selected = pendingDelete.value
    if (selected != null) {
        // Shown while pendingDelete holds an entry. Dismissing and Cancel use the same
        // ToggleAction, while the confirm button builds a PhotoSelectionAction from the scope, the
        // selected entry, the list state and pendingDelete.
        AlertDialog(
            onDismissRequest = ToggleAction(pendingDelete, 7),
            confirmButton = {
                TextButton(onClick = { PhotoSelectionAction(scope, selected, entriesState, pendingDelete).invoke() }) {
                    ComposableSlots.DeleteLabel(Unit)
                }
            },
            dismissButton = {
                TextButton(onClick = ToggleAction(pendingDelete, 7)) { ComposableSlots.PlainCancelLabel(Unit) }
            },
            title = SharedSlotContent.deleteEntryTitle,
            text = SharedSlotContent.deleteEntryMessage,
            containerColor = TSSurface
        )
    }
}

/** Formats an "HH:mm" time as 12-hour text, or "--" when there is none. */
fun formatTime(time: String?): String {
    // Splits on colons and turns any non-numeric part into 0; a missing minute part also defaults
    // to 0, so 9 becomes 9:00 AM.
    if (time == null) return "--"
    val parts = time.split(":").map { it.toIntOrNull() ?: 0 }
    var hour = parts[0]
    val minute = if (parts.size > 1) parts[1] else 0
    val amPm = if (hour >= 12) "PM" else "AM"
    // Hour 0 maps to 12 AM and hours above 12 drop by 12, while 12 itself stays 12 PM: 00:30 gives
    // 12:30 AM, 12:00 gives 12:00 PM and 13:05 gives 1:05 PM.
    if (hour == 0) {
        hour = 12
    } else if (hour > 12) {
        hour -= 12
    }
    return "%d:%02d %s".format(hour, minute, amPm)
}
