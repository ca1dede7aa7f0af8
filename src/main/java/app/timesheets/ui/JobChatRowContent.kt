/*
 * Draws one job chat row for the lazy column by looking up the message at the row's index. A
 * supply list message becomes a plain notice, with the checklist under it for the chosen message;
 * toggles on that checklist go through a SupplyItemHandler. Every other message goes to chatBubble
 * with handlers built for that row. All handlers are built from the screen's shared states, so a
 * long press, a photo tap, a reaction or a checklist toggle changes what the screen draws on its
 * next recomposition.
 */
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
 * [checklistState] holds the supplies checklist and [errorState] the chat's error; [receiptsState] the
 * read receipts; [menuMessageState] takes the message pressed for its menu, [messagesState] is the
 * chat's messages (for reactions) and [viewedPhotoState] takes the address of a photo to view.
 */
class JobChatRowContent(
    private val messages: List<ChatMessage>,
    private val viewerId: Int?,
    private val viewerName: String,
    private val isAdmin: Boolean,
    private val job: ScheduledJobResponse,
    private val tagNames: Set<String>,
    private val style: MessageStyle,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val checklistMessageId: Int?,
    private val checklistState: androidx.compose.runtime.MutableState<List<MaterialListItem>>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val receiptsState: androidx.compose.runtime.MutableState<List<MaterialRequest>?>,
    private val menuMessageState: androidx.compose.runtime.MutableState<Any?>,
    private val messagesState: androidx.compose.runtime.MutableState<List<ChatMessage>>,
    private val viewedPhotoState: androidx.compose.runtime.MutableState<Any?>,
) : ItemContent {
    /**
     * Only renderItem is overridden, so the list and grid invoke members keep their empty
     * defaults, and a caller must reach these rows through renderItem.
     */
    @Composable
    override fun renderItem(lazyItemScope: LazyItemScope, index: Int) {
        // The index must be within messages, or this lookup throws.
        val message = messages[index]
        // Only the exact type string "supply_list" takes this branch. Any other type, including
        // "system", goes to chatBubble, which draws system lines itself. On that path the same
        // ChatMessageSelectAction type serves both the long press and the photo tap; the two are
        // told apart by the state each one gets and by its last argument.
        if (message.message_type == "supply_list") {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The list's text is drawn as a small italic bubble with no author, time,
                // reactions or long press, unlike the rows chatBubble draws.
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
                if (message.id == checklistMessageId && !checklistState.value.isNullOrEmpty()) {
                    // Here initiallyExpanded is true, so the checklist opens already shown. A new
                    // SupplyItemHandler is made on every recomposition, bound to the same job,
                    // checklist and error states.
                    Spacer(modifier = Modifier.height(6.dp))
                    drawSupplyChecklist(
                        items = checklistState.value!!,
                        initiallyExpanded = true,
                        onToggle = SupplyItemHandler(coroutineScope, job, checklistState, errorState),
                    )
                }
            }
        } else {
            // receiptsState must hold a list before any message that is not a supply list renders,
            // because a null value throws at the !! below.
            chatBubble(
                msg = message,
                viewerId = viewerId,
                viewerName = viewerName,
                isAdmin = isAdmin,
                job = job,
                receipts = receiptsState.value!!,
                tagNames = tagNames,
                style = style,
                onLongPress = ChatMessageSelectAction(message, menuMessageState, 0),
                onToggleReaction = EmojiReactionHandler(message, coroutineScope, job, messagesState, errorState),
                onPhotoClick = ChatMessageSelectAction(message, viewedPhotoState, 1),
            )
        }
    }
}
