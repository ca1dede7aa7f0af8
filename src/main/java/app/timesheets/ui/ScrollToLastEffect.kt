/*
 * Animates the chat list to its last message and skips an empty list, since index size - 1 would
 * then be -1.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollToLastEffect(
    messages: MutableState<List<ChatMessage>>,
    listState: LazyListState,
) {
    if (messages.value.isNotEmpty()) {
        listState.animateScrollToItem(messages.value.size - 1)
    }
}
