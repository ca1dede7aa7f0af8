package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.toggleJobChatReaction

suspend fun toggleReaction(
    job: ScheduledJobResponse,
    chatMessage: ChatMessage,
    reaction: String,
    messagesState: MutableState<List<ChatMessage>>,
    errorState: MutableState<String?>,
) {
    try {
        val newReactions = ApiClient.toggleJobChatReaction(job.id, chatMessage.id, reaction)
        // The list is read after the request returns, so changes made meanwhile are kept. If the
        // message is no longer there, nothing changes.
        messagesState.value = messagesState.value.map { m ->
            if (m.id == chatMessage.id) m.copy(reactions = newReactions) else m
        }
    } catch (e: Exception) {
        // e.message may be null.
        errorState.value = e.message
    }
}
