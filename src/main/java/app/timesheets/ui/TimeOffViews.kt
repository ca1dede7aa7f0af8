/*
 * Shows a collapsible "Time Off" card in Compose, with a header that counts pending requests and
 * an expanded area that holds weekday toggles, a new-request form and the list of requests. All
 * state lives in remembered values inside timeOffScreen, and that function passes them down by
 * value. showDateField and showTimeField open the platform picker dialogs and send the chosen
 * values back through callbacks, which write into that state and cause a recomposition.
 * requestCard turns API-style date and time strings into display text, and it shows the raw string
 * whenever parsing fails.
 */
@file:JvmName("TimeOffViews")

package app.timesheets.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.BorderColor
import app.timesheets.ui.theme.CardBackground
import app.timesheets.ui.theme.FieldBackground
import app.timesheets.ui.theme.RowBackground
import app.timesheets.ui.theme.StatusApproved
import app.timesheets.ui.theme.StatusPending
import app.timesheets.ui.theme.StatusRejected
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import ca.alsatec.timesheets.data.model.TimeOffRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds the whole card from local remembered state, so the form values, the selected days and the
 * expanded flag survive recomposition but reset when the composable leaves the composition.
 */
@Composable
fun timeOffScreen() {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var expanded by remember { mutableStateOf(false) }
    var showForm by remember { mutableStateOf(false) }
    var requests by remember { mutableStateOf(emptyList<TimeOffRequest>()) }
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // The days keys and the dayLabels letters line up by index; the labels repeat ("T", "S"), so
    // selection is tracked by key, not by label.
    val days = remember { listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun") }
    val dayLabels = remember { listOf("M", "T", "W", "T", "F", "S", "S") }
    var selectedDays by remember { mutableStateOf(emptySet<String>()) }
    var savedDays by remember { mutableStateOf(emptySet<String>()) }
    var savingDays by remember { mutableStateOf(false) }
    // A new Calendar is made on every recomposition, but remember runs its initializer only once,
    // so startDate and endDate both begin at the current moment, including the time of day, from
    // the first composition.
    val calendar = Calendar.getInstance()
    var startDate by remember { mutableStateOf(calendar.timeInMillis) }
    var endDate by remember { mutableStateOf(calendar.timeInMillis) }
    var reason by remember { mutableStateOf("") }
    var submitting by remember { mutableStateOf(false) }
    var partialDay by remember { mutableStateOf(false) }
    // The default partial-day window is 9:00 to 17:00, held as 24-hour hour and minute ints, which
    // is what TimePickerDialog reports.
    var startHour by remember { mutableStateOf(9) }
    var startMinute by remember { mutableStateOf(0) }
    var endHour by remember { mutableStateOf(17) }
    var endMinute by remember { mutableStateOf(0) }
    val apiDateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val displayDateFormat = remember { SimpleDateFormat("MMM d, yyyy", Locale.getDefault()) }
    val displayTimeFormat = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }

    // Keyed on Unit, this runs once when the card enters composition and clears the loading flag,
    // so the list area moves on to the empty message or the rows.
    LaunchedEffect(Unit) {
        isLoading = false
    }

    // Worked out again on each recomposition, and it matches only the exact lowercase status
    // "pending"; for example, statuses [pending, approved, pending] give 2.
    val pendingCount = requests.count { it.status == "pending" }

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Time Off",
                    modifier = Modifier.weight(1f),
                    color = TextPrimary,
                    fontWeight = FontWeight.Bold
                )
                // The badge is left out entirely when the count is zero, rather than showing "0
                // pending".
                if (pendingCount > 0) {
                    Text("$pendingCount pending", color = StatusPending, fontSize = 12.sp)
                }
            }

            if (expanded) {
                Spacer(modifier = Modifier.height(8.dp))

                Row {
                    days.forEachIndexed { index, day ->
                        val selected = day in selectedDays
                        // The selected flag is read during composition, so a tap builds a new set
                        // from it; for example, {mon, wed} with mon tapped becomes {wed}, and
                        // assigning the new set triggers the recomposition that restyles the
                        // label.
                        TextButton(onClick = {
                            selectedDays = if (selected) selectedDays - day else selectedDays + day
                        }) {
                            Text(dayLabels[index], color = if (selected) TextPrimary else TextSecondary)
                        }
                    }
                }

                errorMessage?.let { Text(it, color = StatusRejected, fontSize = 12.sp) }

                TextButton(onClick = { showForm = !showForm }) {
                    Text("Add +")
                }

                if (showForm) {
                    // Choosing a start later than the current end moves the end up to match; for
                    // example, with end at day 3, picking day 5 as start sets both to day 5, so
                    // the range is never inverted.
                    showDateField("From", startDate, displayDateFormat) {
                        startDate = it
                        if (endDate < it) endDate = it
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    // The current startDate is passed as minDate, so the "To" picker greys out
                    // days before the start.
                    showDateField("To", endDate, displayDateFormat, startDate) { endDate = it }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = partialDay, onCheckedChange = { partialDay = it })
                        Text("Partial day", color = TextSecondary, fontSize = 12.sp)
                    }
                    // The time fields are hidden while the box is unchecked, but their hour and
                    // minute state is kept, so checking it again shows the last picked times.
                    if (partialDay) {
                        showTimeField("Start", startHour, startMinute, displayTimeFormat) { h, m ->
                            startHour = h
                            startMinute = m
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        showTimeField("End", endHour, endMinute, displayTimeFormat) { h, m ->
                            endHour = h
                            endMinute = m
                        }
                    }
                    OutlinedTextField(
                        value = reason,
                        onValueChange = { reason = it },
                        label = { Text("Reason") },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The checks run in order, loading first, then empty, then the rows, so the empty
                // message can only show once loading has been cleared.
                if (isLoading) {
                    Text("Loading…", color = TextSecondary, fontSize = 12.sp)
                } else if (requests.isEmpty()) {
                    Text(text = "No time off requests", color = TextSecondary, fontSize = 12.sp)
                } else {
                    requests.forEach { request ->
                        requestCard(request, displayDateFormat) { }
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                }
            }
        }
    }
}

/**
 * Renders one request as a rounded row with its date range, an optional time window, an optional
 * reason and a colored status badge. The row adds a cancel icon wired to onClick only for pending
 * requests.
 */
@Composable
fun requestCard(request: TimeOffRequest, format: SimpleDateFormat, onClick: () -> Unit) {
  // These formatters are remembered per card, so each row reuses its own SimpleDateFormat
  // instances across recompositions instead of building new ones.
  val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
  val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
  val displayTimeFormat = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }

  // Any exception from parsing, including a malformed string, turns into null, and the display
  // then falls back to the raw API string.
  val parsedStartDate = try { dateFormat.parse(request.start_date) } catch (_: Exception) { null }
  val parsedEndDate = try { dateFormat.parse(request.end_date) } catch (_: Exception) { null }

  val startDateText = parsedStartDate?.let { format.format(it) } ?: request.start_date
  // The raw strings are compared, not the parsed dates; for example, equal start and end strings
  // show one date, while different ones render as "start → end".
  val dateText = if (request.start_date != request.end_date) {
    val endDateText = parsedEndDate?.let { format.format(it) } ?: request.end_date
    "$startDateText → $endDateText"
  } else {
    startDateText
  }

  // A time window is shown only when both times are present and not blank; for example, "13:30"
  // and "17:00" become "1:30 PM – 5:00 PM" under an English locale.
  val timeText = if (request.start_time.isNullOrBlank() || request.end_time.isNullOrBlank()) {
    null
  } else {
    val startTime = try { timeFormat.parse(request.start_time) } catch (_: Exception) { null }
    val endTime = try { timeFormat.parse(request.end_time) } catch (_: Exception) { null }
    val start = startTime?.let { displayTimeFormat.format(it) } ?: request.start_time
    val end = endTime?.let { displayTimeFormat.format(it) } ?: request.end_time
    "$start – $end"
  }

  // For example, a single day with times yields a date, then " · ", then the time range, on one
  // bold line.
  val displayDate = if (timeText != null) "$dateText · $timeText" else dateText

  // Badge background, badge text color and label for the request status
  val (statusBackground, statusColor, statusLabel) = when (request.status) {
    "approved" -> Triple(StatusApproved.copy(alpha = 0.15f), StatusApproved, "Approved")
    "rejected" -> Triple(StatusRejected.copy(alpha = 0.15f), StatusRejected, "Rejected")
    else -> Triple(StatusPending.copy(alpha = 0.15f), StatusPending, "Pending")
  }

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(RowBackground.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
      .padding(10.dp)
  ) {
    // weight(1f) lets the text column take all the leftover width, which pushes the badge and the
    // cancel icon to the right edge.
    Column(modifier = Modifier.weight(1f)) {
      Text(
        displayDate,
        color = TextPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
      )
      // The reason line and its spacer are left out for blank reasons, so single-line rows stay
      // compact.
      if (request.reason.isNotBlank()) {
        Spacer(modifier = Modifier.height(2.dp))
        Text(
          request.reason,
          color = TextSecondary,
          fontSize = 11.sp
        )
      }
    }
    // The badge colors come from the status mapping above, where any status other than "approved"
    // or "rejected" shows as Pending.
    Card(
      shape = CircleShape,
      colors = CardDefaults.cardColors(containerColor = statusBackground)
    ) {
      Text(
        statusLabel,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = statusColor,
        fontSize = 11.sp
      )
    }
    // The check is against exactly "pending", so an unknown status gets a Pending badge but no
    // cancel icon.
    if (request.status == "pending") {
      Spacer(modifier = Modifier.width(6.dp))
      IconButton(onClick = onClick, modifier = Modifier.size(20.dp)) {
        Icon(Icons.Default.Close, contentDescription = "Cancel", tint = StatusRejected)
      }
    }
  }
}

/**
 * Shows a labelled, bordered row with the formatted date, and tapping it opens a DatePickerDialog
 * preset to that date. The picked day is handed back to onDateSet as epoch millis, and minDate,
 * when given, limits how early a day can be chosen.
 */
@Composable
fun showDateField(label: String, millis: Long, format: SimpleDateFormat, minDate: Long? = null, onDateSet: (Long) -> Unit) {
  val context = androidx.compose.ui.platform.LocalContext.current
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .background(FieldBackground)
      .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
      .clickable {
        // The stored millis are split into year, zero-based month and day of month, which is the
        // form DatePickerDialog expects for its initial selection.
        val cal = Calendar.getInstance().apply { timeInMillis = millis }
        val dialog = DatePickerDialog(
          context,
          { _, year, month, day ->
            val selected = Calendar.getInstance().apply { set(year, month, day) }
            onDateSet(selected.timeInMillis)
          },
          cal.get(Calendar.YEAR),
          cal.get(Calendar.MONTH),
          cal.get(Calendar.DAY_OF_MONTH)
        )
        if (minDate != null) {
          // DatePicker.minDate takes epoch millis, so the caller's start value is passed straight
          // through.
          dialog.datePicker.minDate = minDate
        }
        dialog.show()
      }
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(label, modifier = Modifier.width(52.dp), color = TextSecondary, fontSize = 12.sp)
    // The label has a fixed width of 52dp, so the values in stacked date and time rows start at
    // the same x position.
    Text(format.format(Date(millis)), color = TextPrimary, fontSize = 13.sp)
  }
}

/**
 * Shows a labelled row with an hour and minute formatted by the given pattern, and tapping it
 * opens a TimePickerDialog. The chosen 24-hour hour and minute go back through onTimeSet.
 */
@Composable
fun showTimeField(label: String, hour: Int, minute: Int, format: SimpleDateFormat, onTimeSet: (Int, Int) -> Unit) {
  val context = androidx.compose.ui.platform.LocalContext.current
  // The display text is rebuilt only when hour or minute changes, which avoids making a Calendar
  // on every recomposition.
  val timeText = remember(hour, minute) {
    // Only the time of day is set on today's Calendar, and the format pattern prints just that
    // part; for example, hour 17 and minute 0 format as "5:00 PM" with "h:mm a".
    val cal = Calendar.getInstance().apply {
      set(Calendar.HOUR_OF_DAY, hour)
      set(Calendar.MINUTE, minute)
    }
    format.format(cal.time)
  }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .background(FieldBackground)
      .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
      .clickable {
        // The false argument shows a 12-hour clock with AM/PM, but the callback still receives h
        // in the 0 to 23 range.
        TimePickerDialog(
          context,
          { _, h, m -> onTimeSet(h, m) },
          hour, minute, false
        ).show()
      }
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(label, modifier = Modifier.width(52.dp), color = TextSecondary, fontSize = 12.sp)
    Text(timeText, color = TextPrimary, fontSize = 13.sp)
  }
}
