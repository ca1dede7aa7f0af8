/*
 * Renders one row of a lazy job list. It looks up jobs[index] and passes it to ScheduledJobRow
 * with an accent chosen by variant and the job's room count.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import app.timesheets.ui.theme.AppColors

@Composable
fun LazyItemScope.JobListItemContent(
    index: Int,
    variant: Int,
    jobs: List<ScheduledJobResponse>,
    expandedJobId: Int?,
    enabled: Boolean,
    openJob: (Int) -> Unit,
    roomCounts: MutableState<Map<Int, Int>>,
) {
    // index must lie within jobs, otherwise this throws IndexOutOfBoundsException.
    val job = jobs[index]
    // Only variant 0 gets AccentSecondary; every other value gets Accent.
    val accent = if (variant == 0) AppColors.AccentSecondary else AppColors.Accent
    // A job id missing from the map shows 0 rooms, so an empty map gives 0 for every row.
    val roomCount = roomCounts.value[job.id] ?: 0
    ScheduledJobRow(
        job = job,
        accent = accent,
        expandedJobId = expandedJobId,
        enabled = enabled,
        roomCount = roomCount,
        openJob = openJob,
    )
}
