package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.timesheets.chat.MessageStyle
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import kotlinx.coroutines.CoroutineScope

/**
 * Item-building lambda for a lazy list: one row per chat message, plus a placeholder item when
 * there are none.
 *
 * [pendingState] holds the supplies checklist and [loadingState] the read receipts; [sortState]
 * takes the message pressed for its menu and [filterState] the address of a photo to view.
 */
class SupplyListContent(
    private val messages: MutableState<List<ChatMessage>>,
    private val selectedId: Int?,
    private val title: String,
    private val readOnly: Boolean,
    private val job: ScheduledJobResponse,
    private val readers: Set<String>,
    private val viewModel: MessageStyle,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<List<SupplyRequestItem>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<List<ChatReadReceipt>?>,
    private val sortState: MutableState<Any?>,
    private val filterState: MutableState<Any?>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val messagesData = messages.value

        // The placeholder is then the only item, because the items call below gets a count of
        // zero.
        if (messagesData.isEmpty()) {
            lazyListScope.item { EmptyMessagesPlaceholder() }
        }
        val value = messages.value
        // Id of the most recent supply list message, if any
        val orderFromMessages = value.lastOrNull { it.message_type == "supply_list" }?.id

        val messagesData2 = messages.value
        // Rows are keyed by message id, so ids must be unique; a repeated key makes the lazy list
        // throw.
        lazyListScope.items(
            count = messagesData2.size,
            key = { index -> messagesData2[index].id },
            contentType = { null },
            itemContent = { index -> JobChatRowContent(
                messagesData2, selectedId, title, readOnly, job,
                readers, viewModel, scope, orderFromMessages,
                pendingState, errorState, loadingState, sortState, messages, filterState
            ).renderItem(this, index) }
        )
    }
}
