/*
 * Draws one review entry as a card: a header with the employee name and a tinted status badge, a
 * row with date and duration, optional time-range, job and notes lines, and a row of action
 * buttons. All data comes from the entry and status given at construction. The three callbacks go
 * straight to the buttons, and the card keeps no state of its own.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ReviewEntry

/**
 * status drives both the badge text and which buttons appear, while tint colours the badge.
 */
class JobEntryCard(
    private val entry: ReviewEntry,
    private val status: String,
    private val tint: Color,
    private val headerContent: () -> Unit,
    private val approveAction: () -> Unit,
    private val rejectAction: () -> Unit,
) {
    @Composable
    public operator fun invoke() {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null employee name shows "Unknown", and weight 1f gives the name all the width
                // the badge leaves free.
                Text(
                    entry.employee_name ?: "Unknown",
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f),
                )
                // The badge shows status in upper case on a 12% alpha fill of the same tint, but
                // the button checks below compare the raw status string.
                Text(
                    status.uppercase(),
                    color = tint,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .background(tint.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                )
            }
            Spacer(Modifier.height(4.dp))
            Row {
                Text(
                    "\uD83D\uDCC5 ${formatDate(entry.date)}",
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                )
                Spacer(Modifier.width(12.dp))
                // Decimal hours are shown as whole hours plus minutes, and the minutes are
                // truncated. For example, 7.5 becomes "7h 30m", 8.0 becomes "8h", and 7.99 becomes
                // "7h 59m". A hair is added first, so that float error (7.1) loses no minute.
                val hours = entry.total_hours
                // With no hours the duration is left out entirely, so the row holds only the date.
                if (hours != null) {
                    val wholeHours = hours.toInt()
                    val minutes = ((hours - wholeHours) * 60 + 1e-9).toInt()
                    val duration = if (minutes == 0) "${wholeHours}h" else "${wholeHours}h ${minutes}m"
                    Text("\u23F1 $duration", color = AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 12.sp)
                }
            }
            Spacer(Modifier.height(4.dp))
            // Shown when at least one time is known; a missing login gets a placeholder and a
            // missing logout reads "active".
            if (entry.login_time != null || entry.logout_time != null) {
                Text(
                    "${entry.login_time ?: "\u2014"} \u2192 ${entry.logout_time ?: "active"}",
                    color = AppColors.textMuted,
                    fontSize = 11.sp,
                )
            }
            // The job line needs a non-blank estimate number, and the customer name is appended
            // only when non-null, so a blank name still adds the separator.
            if (!entry.estimate_number.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "Job: ${entry.estimate_number}" +
                        (if (entry.customer_name != null) " · " + entry.customer_name else ""),
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                )
            }
            // orEmpty turns the nullable field into a String, and the check here already rules out
            // null.
            if (!entry.notes.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(entry.notes.orEmpty(), color = AppColors.textSecondary, fontSize = 11.sp)
            }
            Spacer(Modifier.height(10.dp))
            // Every shown button has weight 1f, so two or three buttons split the row equally.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // headerContent is the click handler of this first button, not content drawn in
                // the header.
                OutlinedButton(
                    onClick = headerContent,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                ) { Text("\uD83D\uDCC4", fontSize = 10.sp) }
                // Approve is hidden only when status is exactly "approved", and reject only when
                // it is exactly "rejected"; the match is case-sensitive, so any other status shows
                // both buttons.
                if (status != "approved") {
                    Button(
                        onClick = approveAction,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.approveColor),
                    ) { Text("\u2713", fontWeight = FontWeight.Bold, fontSize = 12.sp) }
                }
                if (status != "rejected") {
                    Button(
                        onClick = rejectAction,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.rejectColor),
                    ) { Text(" x ", fontWeight = FontWeight.Bold, fontSize = 12.sp) }
                }
            }
        }
    }
}
