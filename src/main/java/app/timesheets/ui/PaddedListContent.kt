/*
 * Renders grid content for a padded slot and picks one of two layouts by kind. Kind 0 fills a
 * padded box and shows either a centered spinner or a fixed three-column staff grid built by
 * buildStaffGrid; any other kind lays out a schedule grid built by buildScheduleGrid. The untyped
 * first to fourth slots are cast differently in each branch, so callers must pass the types that
 * branch expects or the cast throws. Grid content lambdas are remembered and are rebuilt only when
 * their keyed inputs change.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors

/**
 * Content for a `(PaddingValues)` slot that lays out a grid inside the given [padding].
 *
 * [kind] = 0: staff subscreens (staff list, job list, loading flag, category list, selection).
 * [kind] = 1: schedule (grid cells, content padding, spacing, schedule and its state).
 */
private class PaddedListContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    /** Subscreen: whether the loading indicator should show. Schedule: state handed to the grid content. */
    val state: MutableState<Boolean>,
) {
    /**
     * The operator lets an instance be called like a function with the padding its slot supplies.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        if (kind == 0) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopStart,
            ) {
                // The spinner shows only while loading and the list in third is still empty, so
                // once that list has items the grid stays visible even if state.value is true.
                if (state.value && (third as MutableState<List<*>>).value.isEmpty()) {
                    CircularProgressIndicator(
                        Modifier.align(Alignment.Center),
                        color = AppColors.progressIndicator,
                    )
                } else {
                    val filteredStaff = first as List<Staff>
                    val filteredJobs = second as List<Job>
                    // Grid content is only rebuilt when either list changes.
                    val content: LazyGridScope.() -> Unit = remember(filteredStaff, filteredJobs) {
                        {
                            // fourth is not a remember key, so the lambda keeps the
                            // MutableIntState it first captured until one of the two lists
                            // changes.
                            buildStaffGrid(
                                filteredStaff = filteredStaff,
                                filteredJobs = filteredJobs,
                                selectedStaffIndex = fourth as MutableIntState,
                            )
                        }
                    }
                    // The slot padding is already applied to the Box, so the grid only adds its
                    // own fixed 16dp content padding.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        content = content,
                    )
                }
            }
        } else {
            // In this branch first holds the columns, second the content padding, third the
            // spacing and fourth the week.
            val schedule = fourth as ScheduledWeek
            val content: LazyGridScope.() -> Unit = remember(schedule) {
                { buildScheduleGrid(weekJobs = schedule, state) }
            }
            val spacing = third as Arrangement.HorizontalOrVertical
            // With no surrounding Box, the slot padding goes on the grid's modifier, and one
            // spacing value serves both axes.
            LazyVerticalGrid(
                columns = first as GridCells,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = spacing,
                horizontalArrangement = spacing,
                contentPadding = second as PaddingValues,
                content = content,
            )
        }
    }
}
