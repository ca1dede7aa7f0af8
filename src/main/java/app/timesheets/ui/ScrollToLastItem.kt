package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list to its last item, if there is one.
suspend fun ScrollToLastItem(
        listState: LazyListState,
        items: MutableState<List<Any>>) {
    // The guard keeps the index at zero or above. An empty list makes no call.
    if (items.value.isNotEmpty()) {
        listState.animateScrollToItem(items.value.size - 1)
    }
}
