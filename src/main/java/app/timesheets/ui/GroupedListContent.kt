/*
 * Fills a lazy list from groups in ascending key order, since a TreeMap iterates its keys sorted.
 * Each group gets a header item followed by one item per entry. Header and row content are wrapped
 * in composable lambdas under fixed integer keys, and the fixed rows come from shared singletons.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import java.util.TreeMap
import standin.composableLambda

/**
 * Builds the list in a fixed order: summary header, a fixed row, an empty-state row only when
 * entries is empty, then each group, then a footer.
 */
class GroupedListContent(
    val groupedItems: TreeMap<String, List<*>>,
    val period: Pair<*, *>,
    val daysWorked: Int,
    val periodHours: Double,
    val entries: MutableState<List<*>>,
    val totalHours: Double,
    val today: String?,
    val pendingDelete: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val summaryHeader = SummaryHeaderContent(period, daysWorked, periodHours, entries, totalHours)
        lazyListScope.item(null, null, composableLambda(1972840492, summaryHeader, true))
        lazyListScope.item(null, null, ListSingletons.afterHeader)
        // Checks entries, not groupedItems, so the empty-state row depends only on entries being
        // empty on this pass.
        if (entries.value.isEmpty()) {
            lazyListScope.item(null, null, ListSingletons.emptyState)
        }
        for ((key, list) in groupedItems) {
            val sectionHeader = SectionHeaderContent(key, 1)
            lazyListScope.item(null, null, composableLambda(-1696911353, sectionHeader, true))
            val keySelector = ItemKeySelector(6)
            val size = list.size
            // Maps a position to the key of the entry at that position; for example, index 2
            // passes list[2] to the selector. Compose needs these keys to be unique across the
            // whole lazy list.
            val indexKey = { index: Int -> keySelector(list[index]) } as (Int) -> Any
            val contentType = IndexedContentType(list, 10)
            val rowContent = EntryRowContent(list, today, pendingDelete, 3)
            // Emits size rows, so an empty group still shows its header with no rows under it.
            lazyListScope.items(size, indexKey, contentType, composableLambda(-632812321, rowContent, true))
        }
        lazyListScope.item(null, null, ListSingletons.footer)
    }
}
