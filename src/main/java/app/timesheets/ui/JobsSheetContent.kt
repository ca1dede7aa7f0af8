/*
 * Shows today's scheduled jobs as tappable cards in a sheet and lets the user pick one or clear
 * the choice. The three MutableStates belong to the caller: this code reads jobs and selectedJob
 * during composition, so changes to them recompose the sheet, and it writes selectedJob and
 * linkedJob on taps. Every tap path clears linkedJob, so a link never survives a change of
 * selection.
 */
package app.timesheets.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.PiErrorRed
import app.timesheets.ui.theme.PiSurface
import app.timesheets.ui.theme.PiTextDim
import app.timesheets.ui.theme.PiTextPrimary
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

class JobsSheetContent(
    private val jobs: MutableState<List<ScheduledJobResponse>>,
    private val selectedJob: MutableState<ScheduledJobResponse?>,
    private val linkedJob: MutableState<ScheduledJobResponse?>,
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text("Today's Jobs", color = PiTextPrimary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Spacer(
                modifier = Modifier.height(4.dp),
            )
            Text(
                "Pick the job you're working on today, or close to clock in unlinked.",
                fontSize = 11.sp,
                color = PiTextDim,
            )
            Spacer(
                modifier = Modifier.height(12.dp),
            )

            // An empty list shows a notice instead of cards, and the clear option below still
            // appears if a job was selected earlier.
            if (jobs.value.isEmpty()) {
                Text(
                    "No jobs scheduled for you today.",
                    fontSize = 13.sp,
                    color = PiTextDim,
                    modifier = Modifier.padding(vertical = 12.dp),
                )
            } else {
                // Cards follow list order, every card uses the same container color, and
                // JobCardContent receives only the job, so the selected job is not styled
                // differently here.
                jobs.value.forEach { job ->
                    Card(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp)
                                .clickable {
                                    // Tapping the already-selected job still clears linkedJob.
                                    selectedJob.value = job
                                    linkedJob.value = null
                                },
                        colors = CardDefaults.cardColors(containerColor = PiSurface),
                    ) {
                        // Builds the content for this job and invokes it with the Card's
                        // ColumnScope.
                        JobCardContent(job)(this)
                    }
                }
            }

            // Shown only while a job is selected, since clearing needs something to clear.
            if (selectedJob.value != null) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                Text(
                    "Clear selection (clock in unlinked)",
                    color = PiErrorRed,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                selectedJob.value = null
                                linkedJob.value = null
                            }.padding(vertical = 10.dp),
                )
            }

            // Bottom space keeps the last row from sitting flush with the sheet's edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
