/*
 * Renders the body of one time-off request card: the employee name with a status badge, the
 * supplied date label, an optional time range and reason, and Approve and Decline buttons. The
 * caller supplies the date text and the badge colour. The caller also decides whether the request
 * can be acted on, by passing both callbacks or none.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Danger
import app.timesheets.ui.theme.Success
import app.timesheets.ui.theme.TextMuted
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import ca.alsatec.timesheets.data.model.TimeOffRequest

@Composable
internal fun TimeOffRequestCard(
    dateLabel: String,
    request: TimeOffRequest,
    onApprove: (() -> Unit)?,
    onDecline: (() -> Unit)?,
    accentColor: Color,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When there is no name, this falls back to the employee id, for example "Employee
            // #42". The weight lets the name fill the remaining width, which keeps the badge at
            // the right.
            Text(
                request.employee_name ?: "Employee #${request.employee_id}",
                modifier = Modifier.weight(1f),
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Status badge on a lightly tinted background of the accent colour
            Text(
                request.status.uppercase(),
                modifier = Modifier
                    .background(accentColor.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = accentColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
        Spacer(Modifier.height(4.dp))
        // The label is shown exactly as passed, because this card does no date formatting of its
        // own.
        Text("\uD83D\uDCC5 $dateLabel", color = TextSecondary, fontSize = 12.sp)
        val start = request.start_time
        val end = request.end_time
        // The time range appears only when both ends are present and non-blank. A request that has
        // just one of them shows no times at all.
        if (!start.isNullOrBlank() && !end.isNullOrBlank()) {
            Spacer(Modifier.height(2.dp))
            Text("$start \u2013 $end", color = TextMuted, fontSize = 11.sp)
        }
        // A blank reason hides both the text and the spacer above it.
        if (request.reason.isNotBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(request.reason, color = TextSecondary, fontSize = 11.sp)
        }
        // The buttons appear only when both callbacks are given. Passing just one shows neither,
        // so a read-only card can pass null for either or both.
        if (onApprove != null && onDecline != null) {
            Spacer(Modifier.height(10.dp))
            // Each button has weight 1f, so the two split the row width equally with a 6 dp gap
            // between them.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Button(
                    onClick = onApprove,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Success),
                ) { Text("Approve") }
                Button(
                    onClick = onDecline,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Danger),
                ) { Text("Decline") }
            }
        }
    }
}
