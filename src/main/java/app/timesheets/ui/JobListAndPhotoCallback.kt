/*
 * Routes one lambda object to one of four roles, chosen by kind: filling a lazy job list, toggling
 * photo zoom on a double tap, recording search text, or filling a photo grid grouped by day. The
 * three untyped constructor fields are cast only when invoke runs, so an instance works only in
 * the role it was built for. The argument is likewise a list scope, unused, a String or a grid
 * scope, depending on kind.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

/**
 * One callable serves four roles chosen by kind. The three untyped fields are cast differently per
 * kind, so callers must pass the matching types or a ClassCastException is thrown.
 */
@Suppress("UNCHECKED_CAST")
internal class JobListAndPhotoCallback(
    private val items: Any?,
    private val job: Any?,
    private val selection: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Any kind other than 0, 1 or 2 falls to the grid branch, so 3, a negative value or a
        // larger value all build the day grid.
        when (kind) {
            0 -> {
                // job list with header, empty state and footer
                val scope = arg as LazyListScope
                // The header and footer are added in every case. An empty list puts the single
                // empty-state item between them.
                scope.item(content = ScheduleListItems.header)
                val list = items as List<Any?>
                if (list.isEmpty()) {
                    scope.item(content = ScheduleListItems.empty)
                } else {
                    // job and selection are cast only when the list has items, so for an empty
                    // list they are never read.
                    val selectedJob = job as ScheduledJobResponse?
                    val selectedId = selection as Int?
                    scope.items(list) { item ->
                        ScheduledJobRow(item, selectedJob, selectedId)
                    }
                }
                scope.item(content = ScheduleListItems.footer)
            }
            1 -> {
                // double tap resets the zoom when zoomed in, otherwise zooms in
                val state = items as MutableFloatState
                // A scale above 1.0 counts as zoomed in. Resetting to 1.0 also zeroes the two
                // other float states held in job and selection.
                if (state.floatValue > 1.0f) {
                    state.floatValue = 1.0f
                    val offsetX = job as MutableFloatState
                    offsetX.floatValue = 0.0f
                    val offsetY = selection as MutableFloatState
                    offsetY.floatValue = 0.0f
                } else {
                    // At 1.0 or below, the scale jumps straight to 2.5 and the other two states
                    // are left untouched.
                    state.floatValue = 2.5f
                }
            }
            // The text is stored first, then forwarded, then flagged. The flag is false for empty
            // or whitespace-only text.
            2 -> {
                // text change: store it, forward it and track whether it has content
                val text = arg as String
                (job as MutableState<String>).value = text
                (items as (String) -> Unit).invoke(text)
                (selection as MutableState<Boolean>).value = !text.isBlank()
            }
            else -> {
                // grid grouped by day, each group headed by a full-width item
                val lazyGridScope = arg as LazyGridScope
                val days = items as List<Pair<String, List<Any?>>>
                // Days appear in the order of items. A day whose entry list is empty still gets
                // its header but no cells.
                for (day in days) {
                    val dayName = day.first
                    val entries = day.second
                    // maxLineSpan makes each day header fill the whole row whatever the column
                    // count.
                    lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
                        DateHeaderItem(dayName, entries)(this)
                    }
                    // photos and selected are shared by every group, while each cell gets
                    // entries[index] from its own day.
                    val photos = job as List<*>
                    val selected = selection as MutableIntState
                    // Cells are created by index, 0 until entries.size, so a day with three
                    // entries gives indexes 0, 1 and 2.
                    lazyGridScope.items(entries.size) { index ->
                        SitePhotoItem(entries, photos, selected)(this, index)
                    }
                }
            }
        }
    }
}
