/*
 * Toggles a reaction on a job chat message through ApiClient, then replaces the message list state
 * with an updated copy. ToggleReactionCoroutine is a suspend function over a CoroutineScope. It
 * casts its stored states and delegates to toggleReaction.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.toggleJobChatReaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun toggleReaction(
    job: ScheduledJobResponse,
    chatMessage: ChatMessage,
    reaction: String,
    messagesState: MutableState<List<ChatMessage>>,
    errorState: MutableState<String?>,
) {
    try {
        // The request runs before any state change, so if it throws, the message list stays
        // untouched.
        val newReactions = ApiClient.toggleJobChatReaction(chatMessage.id, reaction, job.id)
        // Only the message whose id matches is copied with the returned reactions; every other
        // element stays the same instance.
        messagesState.value = messagesState.value.map { m ->
            if (m.id == chatMessage.id) m.copy(reactions = newReactions) else m
        }
    } catch (e: Exception) {
        // Any Exception is caught and only its message, which may be null, is stored.
        errorState.value = e.message
    }
}

/** Adds or takes back [reaction] on [chatMessage] (see [toggleReaction]): [messagesState] holds the chat, [errorState] its error. */
class ToggleReactionCoroutine(
    private val job: ScheduledJobResponse?,
    private val chatMessage: ChatMessage,
    private val reaction: String,
    private val messagesState: MutableState<*>,
    private val errorState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Without the job there is no chat to react in.
        val job = job ?: return
        // The casts are unchecked, so a wrongly typed state fails only when it is read or written.
        toggleReaction(job, chatMessage, reaction, messagesState as MutableState<List<ChatMessage>>, errorState as MutableState<String?>)
    }
}
