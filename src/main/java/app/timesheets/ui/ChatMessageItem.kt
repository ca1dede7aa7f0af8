/*
 * Supplies the content for one item of a lazy list of chat messages: the index picks a message,
 * three callbacks are built for it and remembered per message, and all of them go to
 * ChatMessageRow along with the thread-wide fields. The state holders are shared by every item,
 * and this class only passes them on.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import coil3.ImageLoader
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.CoroutineScope

internal class ChatMessageItem(
    private val messages: List<ChatThreadMessage>,
    private val leadId: Int?,
    private val canEdit: Boolean,
    private val threadTitle: String,
    private val expandedIds: Set<String>,
    private val threadTarget: ImageLoader,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<Any?>,
    private val replyState: MutableState<Any?>,
    private val editState: MutableState<*>,
    private val pinState: MutableState<Any?>,
    private val deleteState: MutableState<Any?>,
) {
    @Composable
    fun itemContent(itemScope: LazyItemScope, index: Int) {
        // The list's item count must match messages.size, since an index outside it makes this
        // lookup throw IndexOutOfBoundsException.
        val message = messages[index]
        // Keyed on the message, so recompositions of the same row reuse this object, and only a
        // different message instance builds a new one.
        val onTap = remember(message) {
            MessageStateUpdater(message, selectedState, 0)
        }
        // Also keyed on scope because the handler captures it, so a new scope yields a new
        // handler.
        val onLongPress = remember(
            scope,
            message
        ) {
            EmojiReactionHandler(
                message,
                scope,
                replyState,
                editState,
                pinState
            )
        }
        // Same class as the tap callback, but with deleteState and 1 in place of selectedState and
        // 0.
        val onDelete = remember(message) {
            MessageStateUpdater(message, deleteState, 1)
        }
        ChatMessageRow(
            message, leadId, canEdit, threadTitle, expandedIds,
            threadTarget, onTap, onLongPress, onDelete,
        )
    }

    /** The row of the message at [index], as the list's item content calls it. */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) = itemContent(itemScope, index)
}
