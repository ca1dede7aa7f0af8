/*
 * Fills a lazy list of chat thread messages from the items state. When the list is empty it adds a
 * single message item, and otherwise one row per message drawn by ChatMessageItem, using key and
 * content-type helpers over the same snapshot.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import coil3.ImageLoader
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.CoroutineScope

/** Builds the lazy column: a footer item when the list is empty, then one item per entry. */
class ItemListContent(
    private val items: MutableState<List<ChatThreadMessage>>,
    private val count: Int?,
    private val enabled: Boolean,
    private val title: String,
    private val selection: Set<String>,
    private val listState: ImageLoader,
    private val scope: CoroutineScope,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val searchState: MutableState<Any?>,
    private val refreshState: MutableState<Any?>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyScope: LazyListScope) {
        if (items.value.isEmpty()) {
            // Null key and content type; with an empty list the items call below adds zero rows,
            // so this is the only entry.
            lazyScope.item(null, null, ScreenLambdas.emptyMessages)
        }
        // All later lookups use this one snapshot, so size, keys and row content agree even if the
        // state is replaced.
        val dataItems = items.value
        val keySelector = MappingFunction(14)
        val size = dataItems.size
        val keyFn = { index: Int -> keySelector(dataItems[index]) } as (Int) -> Any
        val contentType = ListItemGetter(dataItems, 13)
        val itemContent = ChatMessageItem(dataItems, count, enabled, title, selection, listState, scope, filterState, sortState, items, searchState, refreshState)
        // Each row index goes to ChatMessageItem together with the lazy item scope.
        lazyScope.items(size, keyFn, contentType) { index -> itemContent(this, index) }
    }
}
