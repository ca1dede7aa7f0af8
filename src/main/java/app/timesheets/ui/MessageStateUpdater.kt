package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.ChatThreadMessage

// Mode 0 stores the message in the state unless it is a system message;
// any other mode stores the message's photo URL when it has one.
internal class MessageStateUpdater(
    private val message: ChatThreadMessage,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        // In the other mode, a null photo_url leaves the state untouched.
        when (mode) {
            // System messages leave the state holding its previous value.
            0 -> if (message.message_type != "system") {
                state.value = message
            }
            else -> message.photo_url?.let { state.value = it }
        }
    }
}
