/*
 * Turns a picked emoji into a launched coroutine that adds a reaction, either to a chat message or
 * to a thread message. Each constructor sets kind and fills the shared fields, and invoke reads
 * kind to choose how message and payload are cast and which job is launched. Each pick builds a
 * new job, so repeated picks start separate coroutines.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmojiReactionHandler : (String) -> Unit {
    val kind: Int
    val message: Any
    val scope: CoroutineScope
    /**
     * Holds a ScheduledJobResponse, possibly null, when kind is 0 and a thread MutableState when
     * kind is 1. It is only valid through the cast that matches kind.
     */
    val payload: Any?
    val inputState: MutableState<*>
    val pickerState: MutableState<*>

    constructor(
        message: ChatMessage,
        scope: CoroutineScope,
        response: ScheduledJobResponse?,
        inputState: MutableState<*>,
        pickerState: MutableState<*>
    ) {
        this.kind = 0
        this.message = message
        this.scope = scope
        this.payload = response
        this.inputState = inputState
        this.pickerState = pickerState
    }

    constructor(
        message: ChatThreadMessage,
        scope: CoroutineScope,
        inputState: MutableState<*>,
        pickerState: MutableState<*>,
        thread: MutableState<*>
    ) {
        this.kind = 1
        this.message = message
        this.scope = scope
        this.inputState = inputState
        this.pickerState = pickerState
        this.payload = thread
    }

    /**
     * Called once per chosen emoji; the emoji string is passed to the job unchanged.
     */
    override fun invoke(emoji: String) {
        when (kind) {
            0 -> {
                scope.launch(
                    block = AddMessageReactionJob(
                        payload as ScheduledJobResponse?,
                        message as ChatMessage,
                        emoji,
                        inputState,
                        pickerState,
                        null
                    )
                )
            }
            else -> {
                scope.launch(
                    block = AddThreadReactionJob(
                        message as ChatThreadMessage,
                        emoji,
                        inputState,
                        pickerState,
                        payload as MutableState<*>,
                        null
                    )
                )
            }
        }
    }
}
