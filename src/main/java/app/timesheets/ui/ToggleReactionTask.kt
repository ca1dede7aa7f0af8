package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.api.toggleThreadReaction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Toggles a reaction on a thread message and stores the list the server returns on the matching
 *  message in the local list; a failure's message goes to [errorMessage]. */
class ToggleReactionTask(
    val message: ChatThreadMessage,
    val reaction: String,
    val thread: MutableState<Any?>,
    val messages: MutableState<Any?>,
    val errorMessage: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** The form ChatScreenLambda launches it in, with the (unused) continuation of its compiled form. */
    constructor(
        message: ChatThreadMessage,
        reaction: String,
        thread: MutableState<Any?>,
        messages: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(message, reaction, thread, messages, errorMessage)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // The server's reaction list replaces the old one on the matching message. Other
            // messages and the list order stay as they were.
            val result = ApiClient.toggleThreadReaction(
                message.id,
                reaction,
                (thread.value as ChatThread).id
            )
            @Suppress("UNCHECKED_CAST")
            messages.value = (messages.value as List<ChatThreadMessage>).map { m ->
                if (m.id == message.id) m.copy(reactions = result) else m
            }
        } catch (e: Exception) {
            // Any Exception lands here, including one from a null thread value. e.message may
            // itself be null.
            errorMessage.value = e.message
        }
    }
}
