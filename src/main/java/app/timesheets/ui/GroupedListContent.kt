package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import java.util.TreeMap

/**
 * Builds the list in a fixed order: summary header, a fixed row, an empty-state row only when
 * itemsState is empty, then each group, then a footer.
 */
class GroupedListContent(
    val groupedItems: TreeMap<String, List<*>>,
    val headerData: D3.I_2<*, *>,
    val sectionCount: Int,
    val alpha: Double,
    val itemsState: MutableState<List<*>>,
    val beta: Double,
    val currentUserName: String?,
    val selectedState: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val summaryHeader = SummaryHeaderContent(headerData, sectionCount, alpha, itemsState, beta)
        lazyListScope.item(null, null, p0.b_2(1972840492, summaryHeader, true))
        lazyListScope.item(null, null, ListSingletons.afterHeader)
        if (itemsState.value.isEmpty()) {
            lazyListScope.item(null, null, ListSingletons.emptyState)
        }
        // TreeMap iterates in ascending key order, so sections always appear sorted by key.
        for ((key, list) in groupedItems) {
            val sectionHeader = SectionHeaderContent(key, 1)
            lazyListScope.item(null, null, p0.b_2(-1696911353, sectionHeader, true))
            val keySelector = ItemKeySelector(6)
            val size = list.size
            val indexKey = androidx.compose.material3.q1_2(25, keySelector, list)
            val contentType = IndexedContentType(list, 10)
            val rowContent = EntryRowContent(list, currentUserName, selectedState, 3)
            lazyListScope.items(size, indexKey, contentType, p0.b_2(-632812321, rowContent, true))
        }
        lazyListScope.item(null, null, ListSingletons.footer)
    }
}
