package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.BubbleColor
import app.timesheets.ui.theme.TextColor
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import app.timesheets.chat.MessageStyle

/**
 * Renders one chat row. A supply_list message becomes an italic bubble, and only the selected
 * message also gets the checklist under it. Every other message goes through chatBubble.
 *
 * [itemsState] holds the supplies checklist and [selectedState] the chat's error; [valuesState] the
 * read receipts; [expandedState] takes the message pressed for its menu, [actionState] is the chat's
 * messages (for reactions) and [dismissState] takes the address of a photo to view.
 */
class JobListItemContent2(
    private val messages: List<ChatMessage>,
    private val jobId: Int?,
    private val jobTitle: String,
    private val isSelectable: Boolean,
    private val job: ScheduledJobResponse,
    private val readReceipts: Set<String>,
    private val callbacks: MessageStyle,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val selectedMessageId: Int?,
    private val itemsState: androidx.compose.runtime.MutableState<List<MaterialListItem>>,
    private val selectedState: androidx.compose.runtime.MutableState<String?>,
    private val valuesState: androidx.compose.runtime.MutableState<List<MaterialRequest>?>,
    private val expandedState: androidx.compose.runtime.MutableState<Any?>,
    private val actionState: androidx.compose.runtime.MutableState<List<ChatMessage>>,
    private val dismissState: androidx.compose.runtime.MutableState<Any?>,
) : ItemContent {
    @Composable
    override fun renderItem(lazyItemScope: LazyItemScope, index: Int) {
        // The index must be within messages, or this lookup throws.
        val message = messages[index]
        if (message.message_type == "supply_list") {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    message.message,
                    modifier = Modifier
                        .background(BubbleColor, RoundedCornerShape(10.dp))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = TextColor,
                    fontSize = 11.sp,
                    fontStyle = FontStyle.Italic,
                )
                // The checklist needs a matching selected id and a non-empty list. A null or empty
                // list shows the bubble alone.
                if (message.id == selectedMessageId && !itemsState.value.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    drawSupplyChecklist(
                        items = itemsState.value!!,
                        initiallyExpanded = true,
                        onToggle = SupplyItemHandler(coroutineScope, job, itemsState, selectedState),
                    )
                }
            }
        } else {
            // valuesState must hold a list before any message that is not a supply list renders,
            // because a null value throws at the !! below.
            chatBubble(
                msg = message,
                jobId = jobId,
                jobTitle = jobTitle,
                canDelete = isSelectable,
                job = job,
                materialRequests = valuesState.value!!,
                readReceipts = readReceipts,
                callbacks = callbacks,
                onSelect = ChatMessageSelectAction(message, expandedState, 0),
                onReact = EmojiReactionHandler(message, coroutineScope, job, actionState, selectedState),
                onDismiss = ChatMessageSelectAction(message, dismissState, 1),
            )
        }
    }
}
