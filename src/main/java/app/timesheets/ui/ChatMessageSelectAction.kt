/*
 * A callable that writes into a shared Compose state: action 0 stores the message itself, and any
 * other action value stores the message's photo URL when it has one.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.ChatMessage

class ChatMessageSelectAction(
    private val chatMessage: ChatMessage,
    private val targetState: MutableState<Any?>,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val type = chatMessage.message_type
                // System messages leave the state untouched, so whatever it held before stays.
                if (type != "system") {
                    targetState.value = chatMessage
                }
            }
            else -> {
                // Opens the attached photo, if the message has one.
                val photoUrl = chatMessage.photo_url
                if (photoUrl != null) {
                    targetState.value = photoUrl
                }
            }
        }
    }
}
