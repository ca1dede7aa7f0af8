/*
 * Renders one scheduled job as a padded column with a header row, then the customer line, then
 * optional address lines. Every value is read straight from the response passed to the
 * constructor. When an optional field is null, its Text is left out entirely rather than shown
 * empty.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

// Content of a scheduled-job card: estimate number with its time window,
// customer, and the moving-from/to addresses when set.
class ScheduledJobCard(private val response: ScheduledJobResponse) {
    @Composable
    fun renderCard(scope: ColumnScope) {
        // The 12 dp padding sits inside the card, and the children stack top-start with no extra
        // spacing between them.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = response.estimate_number,
                    color = AppColors.Accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The 8 dp gap is emitted even when no time window follows it.
                Spacer(modifier = Modifier.width(8.dp))
                // The window appears only when a login time is set, and the logout time is
                // appended after an en dash when present. For example, "08:00" with "12:00" gives
                // "08:00 – 12:00", while "08:00" with null gives just "08:00".
                if (response.est_login_time != null) {
                    Text(
                        text = response.est_login_time + (response.est_logout_time?.let { " – $it" } ?: ""),
                        color = AppColors.TextSecondary,
                        fontSize = 11.sp
                    )
                }
            }
            Text(text = response.customer_name, color = AppColors.TextPrimary, fontSize = 13.sp)
            // A null moving_from emits no line, so the card gets shorter instead of keeping a
            // blank row.
            response.moving_from?.let {
                Text(text = "From: $it", color = AppColors.TextSecondary, fontSize = 11.sp)
            }
            // This line always follows the From line when both are set.
            response.moving_to?.let {
                Text(text = "To: $it", color = AppColors.TextSecondary, fontSize = 11.sp)
            }
        }
    }
}
