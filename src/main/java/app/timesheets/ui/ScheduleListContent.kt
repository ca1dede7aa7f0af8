/*
 * Builds the rows of a lazy list from precomputed entry groups and shared Compose state. An
 * instance stands in for a LazyListScope builder lambda, and invoke emits items in a fixed order:
 * pending section, optional title, loading indicator, empty state, scheduled jobs, upcoming,
 * overdue, completed, then a bottom spacer. State values are read when invoke runs.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The groups are only read here, never modified; selectedId, onSelect and selectedState pass
 * unchanged to every entry row.
 */
class ScheduleListContent(
    val pendingItems: ArrayList<JobListItem>,
    val upcomingItems: ArrayList<JobListItem>,
    val overdueItems: List<JobListItem>,
    val completedItems: List<JobListItem>,
    val title: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
    val jobsState: MutableState<List<JobListItem>>,
    val showActions: Boolean,
    val onJobClick: (JobListItem) -> Unit,
    val selectedId: Int?,
    val onSelect: (Int) -> Unit,
    val selectedState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val filterState: MutableState<FilterType>,
) : (LazyListScope) -> Unit {
        override fun invoke(lazyListScope: LazyListScope) {
            // Added even when pendingItems is empty, so this section is always the first item.
            lazyListScope.item { PendingItemsSection(pendingItems) }
            // Copied to a local so the null check and the item use the same value and Kotlin can
            // smart-cast it to non-null.
            val titleText = title.value
            if (titleText != null) {
                lazyListScope.item { TitleItem(titleText) }
            }
            if (isLoading.value) {
                lazyListScope.item { LoadingIndicator() }
            }
            // Empty state only once loading is done and there is nothing to show
            if (!isLoading.value && pendingItems.isEmpty() && jobsState.value.isEmpty()) {
                lazyListScope.item { EmptyState(showActions) }
            }
            // Scheduled job rows use onJobClick, not the selection callbacks used by entry rows.
            if (jobsState.value.isNotEmpty()) {
                lazyListScope.item { ScheduledJobsHeader(jobsState) }
                lazyListScope.items(jobsState.value) { job ->
                    ScheduledJobRow(job, onJobClick)
                }
            }
            if (upcomingItems.isNotEmpty()) {
                lazyListScope.item { UpcomingHeader(upcomingItems) }
                // Upcoming and overdue rows share one EntryRow form and the same selection state,
                // so one selectedId covers both groups.
                lazyListScope.items(upcomingItems) { item ->
                    EntryRow(item, selectedId, showActions, onSelect, selectedState)
                }
            }
            if (overdueItems.isNotEmpty()) {
                lazyListScope.item { OverdueHeader(overdueItems) }
                lazyListScope.items(overdueItems) { item ->
                    EntryRow(item, selectedId, showActions, onSelect, selectedState)
                }
            }
            // Completed rows also get scope, filterState and title, unlike the other entry rows.
            val item = completedItems
            if (item.isNotEmpty()) {
                lazyListScope.item { CompletedHeader(item) }
                lazyListScope.items(item) { entry ->
                    CompletedEntryRow(entry, selectedId, showActions, onSelect, scope, selectedState, filterState, title)
                }
            }
            // Always last, whatever groups were emitted above.
            lazyListScope.item { BottomSpacer() }
        }
}
