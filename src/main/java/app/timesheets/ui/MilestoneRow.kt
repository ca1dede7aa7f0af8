/*
 * Draws one tappable chip for the milestone definition at a given index, and highlights it when
 * the job's recorded milestone list already holds an entry whose milestone_type equals the
 * definition's key. A tap is handed to MilestoneClickAction, which receives the found milestone
 * (or null), the definition, the job, the coroutine scope and the shared state holders, so the
 * click handling happens there rather than here. The recorded milestones are read through
 * milestonesState, which is cast to a list of JobMilestone; the other states are passed through as
 * they are.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AccentColor
import app.timesheets.ui.theme.BorderColor
import app.timesheets.ui.theme.MutedTextColor
import app.timesheets.ui.theme.SurfaceColor
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.JobMilestone
import kotlinx.coroutines.CoroutineScope

class MilestoneRow(
    val milestones: List<MilestoneDef>,
    val scope: CoroutineScope,
    val job: ScheduledJobResponse,
    val milestonesState: MutableState<*>,
    val editedMilestoneState: MutableState<*>,
    val incidentTextState: MutableState<*>,
    val showIncidentState: MutableState<*>,
    val messagesState: MutableState<*>,
    val errorState: MutableState<*>
) {
    @Composable
    fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // The cast is unchecked, so if milestonesState holds anything other than a list of
        // JobMilestone, the failure only surfaces as a ClassCastException when elements are read
        // below.
        @Suppress("UNCHECKED_CAST")
        val milestonesList = milestonesState as MutableState<List<JobMilestone>>

        // index must be within milestones; an out-of-range index throws instead of drawing
        // nothing.
        val def = milestones[index]
        // Only the first match counts when several recorded milestones share a type; no match
        // leaves milestone null and the chip in its unrecorded colours.
        val milestone = milestonesList.value.firstOrNull { it.milestone_type == def.key }
        val exists = milestone != null
        // Background, border and label colour all switch on the same exists flag, so a recorded
        // milestone gets a 12% accent fill and an accent border.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(if (exists) AccentColor.copy(alpha = 0.12f) else SurfaceColor)
                .border(1.dp, if (exists) AccentColor else BorderColor, RoundedCornerShape(6.dp))
                .clickable(
                    onClick = remember(milestone, def, scope, job) {
                        // The action is rebuilt only when milestone, def, scope or job changes;
                        // the state objects are not keys and are passed as the same instances.
                        MilestoneClickAction(
                            milestone,
                            def,
                            editedMilestoneState,
                            incidentTextState,
                            showIncidentState,
                            scope,
                            job,
                            messagesState,
                            milestonesState,
                            errorState
                        )
                    }
                )
                .padding(horizontal = 10.dp, vertical = 7.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = def.icon, fontSize = 12.sp)
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = def.label,
                    color = if (exists) AccentColor else MutedTextColor,
                    fontSize = 11.sp,
                    fontWeight = if (exists) FontWeight.SemiBold else FontWeight.Normal
                )
                // Recorded chips add the formatted timestamp and a pencil glyph after the label;
                // unrecorded chips show the label only.
                if (milestone != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = formatStamp(milestone.timestamp),
                        color = AccentColor,
                        fontSize = 10.sp
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = "\u270e",
                        color = AccentColor.copy(alpha = 0.7f),
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}
