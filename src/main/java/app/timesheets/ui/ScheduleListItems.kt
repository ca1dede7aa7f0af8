/*
 * Holds the fixed lazy-list items of the scheduled-job list as reusable composable lambdas. It
 * also holds an overload of ScheduledJobRow that takes an untyped item, casts it to JobListItem
 * and draws it with an empty click handler, without using the selection arguments.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

/** The fixed items of a scheduled-job list (JobListAndPhotoCallback kind 0): header, empty state, footer. */
object ScheduleListItems {
    /**
     * Stored as values, so the same lambda instances are handed to the list on every composition.
     */
    val header: @Composable LazyItemScope.() -> Unit = {
        Text("Scheduled jobs", Modifier.padding(16.dp), color = AppColors.TextSecondary, fontSize = 12.sp)
    }
    val empty: @Composable LazyItemScope.() -> Unit = {
        Text("No scheduled jobs", Modifier.padding(16.dp), color = AppColors.TextMuted, fontSize = 13.sp)
    }
    /**
     * Draws nothing but 80dp of blank space after the last row.
     */
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/** A job of such a list, as the Jobs tab draws it. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScheduledJobRow(item: Any?, selectedJob: ScheduledJobResponse?, selectedId: Int?) =
    ScheduledJobRow(item as JobListItem) {}
