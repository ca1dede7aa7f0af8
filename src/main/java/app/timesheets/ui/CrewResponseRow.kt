/*
 * Draws one small chip per crew member, each showing the first word of the employee's name and a
 * dot coloured by their response. Any response other than "accepted" or "declined" gets the
 * pending colour. Being an extension on FlowRowScope, it can only be called inside a flow row.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.alsatec.timesheets.data.api.ScheduledJobCrew
import app.timesheets.ui.theme.AppColors

/**
 * The opt-in is required because FlowRowScope belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CrewResponseRow(crews: List<ScheduledJobCrew>) {
    // Chips follow list order, and an empty list draws nothing.
    crews.forEach { crew ->
        val color = when (crew.response) {
            "accepted" -> AppColors.Accepted
            "declined" -> AppColors.Declined
            else -> AppColors.Pending
        }
        Row(
            modifier = Modifier
                .background(AppColors.Surface, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name is split on single spaces, so "Ana Maria Silva" shows as "Ana".
            Text("${crew.employee_name.split(" ").firstOrNull() ?: "?"}", color = AppColors.TextPrimary, fontSize = 10.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.width(4.dp))
            // Small dot coloured by the crew member's response
            Box(Modifier.size(6.dp).clip(CircleShape).background(color))
        }
    }
}
