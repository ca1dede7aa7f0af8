/*
 * Draws job cards for the scheduled jobs. JobCardContent shows the selected job from
 * selectedJobState, or a hint built from the size of jobsState when nothing is selected, always
 * followed by a down-arrow glyph. The top-level JobCardContent function returns a card body for a
 * single job.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AccentColor
import app.timesheets.ui.theme.TextColor
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

internal class JobCardContent(
    private val selectedJobState: androidx.compose.runtime.MutableState<ScheduledJobResponse?>,
    private val jobsState: androidx.compose.runtime.MutableState<List<ScheduledJobResponse>>,
) {
    @Composable
    fun renderCard(columnScope: ColumnScope, drawableRes: Any?, colorRes: Int) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both states are read during composition, so the card recomposes when the selection
            // or the job list changes.
            val selectedJob = selectedJobState.value
            if (selectedJob != null) {
                // The weighted column takes the row's leftover width, which keeps the arrow at the
                // right edge.
                Column(modifier = Modifier.weight(1f, true)) {
                    Text(selectedJob.estimate_number, color = AccentColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Text(selectedJob.customer_name, color = TextColor, fontSize = 13.sp)
                }
            } else {
                val jobCount = jobsState.value.size
                val label = when {
                    jobsState.value.isEmpty() -> "No jobs scheduled today (optional)"
                    else -> {
                        // For example, 1 job gives "Tap to pick from today's 1 job", and 3 jobs
                        // give "…3 jobs".
                        val suffix = if (jobCount == 1) "" else "s"
                        "Tap to pick from today's $jobCount job$suffix"
                    }
                }
                Text(label, modifier = Modifier.weight(1f, true), color = TextColor.copy(alpha = 0.6f))
            }
            Text("\u25BC", color = TextColor)
        }
    }
}

/**
 * A job as a card of the Today's Jobs sheet: estimate number, customer, the time window and the
 * pickup address when the job has them.
 */
fun JobCardContent(job: ScheduledJobResponse): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(14.dp)) {
        Text(job.estimate_number, color = AccentColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Text(job.customer_name, color = TextColor, fontSize = 13.sp)
        // listOfNotNull drops missing times. Two times give "start – end", one time gives that
        // time alone, and none gives an empty string, so the line is skipped.
        val window = listOfNotNull(job.est_login_time, job.est_logout_time).joinToString(" \u2013 ")
        if (window.isNotEmpty()) Text(window, color = TextColor.copy(alpha = 0.6f), fontSize = 12.sp)
        // The pickup address row appears only when moving_from is non-null.
        job.moving_from?.let { Text(it, color = TextColor.copy(alpha = 0.6f), fontSize = 12.sp) }
    }
}
