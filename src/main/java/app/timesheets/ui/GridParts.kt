/*
 * Helpers for Compose lazy grids: an emoji-option grid backed by REACTION_EMOJIS, a staff grid and
 * a weekly schedule grid. Both builders emit plain text cells through GridTextCell. It shows
 * selection only through background and text colour, and a cell becomes clickable only when given
 * a handler. The typealiases let other code name employees, jobs and week lists in the grid's own
 * terms.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.Employee

// What the compiled grids (StateUpdater's options, PaddedListContent's staff and schedule grids)
// lay out, under the names they use.

/** The options StateUpdater's grid kind offers: the reactions of the emoji picker. */
val gridOptions: List<String> get() = REACTION_EMOJIS

/** An option of that grid: highlighted while it is the choice in [state]; a tap chooses it. */
@Composable
fun GridOptionItem(option: Any?, state: MutableState<Any?>) = GridEntry(option, state)

/** A crew member, as the staff grid names one. */
typealias Staff = Employee

/** A scheduled job, as the staff grid names one. */
typealias Job = ScheduledJobResponse

/** A week of scheduled jobs, as the schedule grid is built from. */
typealias ScheduledWeek = List<ScheduledJobResponse>

/**
 * The staff grid: a cell per crew member (a tap puts its index in [selectedStaffIndex], which
 * highlights it), then a cell per job.
 */
fun LazyGridScope.buildStaffGrid(filteredStaff: List<Staff>, filteredJobs: List<Job>, selectedStaffIndex: MutableIntState) {
    // The stored index is a position in filteredStaff, not an employee identity. If the filter
    // changes, the same index can highlight a different person.
    itemsIndexed(filteredStaff) { index, staff ->
        GridTextCell(staff.displayName ?: staff.email.orEmpty(), selectedStaffIndex.intValue == index) {
            // Writing the index recomposes every staff cell that reads it, which moves the
            // highlight to the tapped cell.
            selectedStaffIndex.intValue = index
        }
    }
    // Job cells are never highlighted and get no click handler.
    items(filteredJobs) { job -> GridTextCell(job.customer_name, false, null) }
}

/** The schedule grid: a cell per job of the week ([weekJobs]); a spinner row while [loading] and empty. */
fun LazyGridScope.buildScheduleGrid(weekJobs: ScheduledWeek, loading: MutableState<Boolean>) {
    // The spinner shows only while loading with nothing to display. Once jobs exist, a reload
    // keeps the old cells visible and shows no spinner.
    if (loading.value && weekJobs.isEmpty()) {
        // maxLineSpan makes the spinner row span every column, whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.progressIndicator)
            }
        }
    }
    // scheduled_date and customer_name are joined with a line break, giving one two-line cell per
    // job.
    items(weekJobs) { job -> GridTextCell("${job.scheduled_date}\n${job.customer_name}", false, null) }
}

/**
 * Selection changes only colours. With a null onClick, clickable is not applied, so the cell has
 * no ripple and no click semantics.
 */
@Composable
private fun GridTextCell(text: String, selected: Boolean, onClick: (() -> Unit)?) {
    // The background and click area are applied before the padding, so both cover the padded area
    // around the text.
    Text(
        text,
        modifier = Modifier
            .background(if (selected) AppColors.SurfaceVariant else AppColors.Surface, RoundedCornerShape(6.dp))
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(8.dp),
        color = if (selected) AppColors.Accent else AppColors.TextPrimary,
        fontSize = 12.sp,
    )
}
