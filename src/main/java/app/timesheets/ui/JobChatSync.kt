package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.postJobChat
import ca.alsatec.timesheets.data.api.getJobChat

// Posts the message, then fetches and appends any messages newer than the last one shown.
internal suspend fun JobChatSync(
    selectedJob: ScheduledJobResponse,
    messageText: String,
    messageDraft: MutableState<String>,
    messages: MutableState<List<ChatMessage>>,
    chatError: MutableState<String?>,
    isSending: MutableState<Boolean>
) {
    try {
        ApiClient.postJobChat(selectedJob.id, messageText)
        // The draft is cleared only after the post returns without throwing, so a failed send
        // keeps the typed text.
        messageDraft.value = ""
        // Uses the id of the last shown message, or 0 when the list is empty, as the point to
        // fetch after.
        val lastId = messages.value.lastOrNull()?.id ?: 0
        val newMessages = ApiClient.getJobChat(selectedJob.id, lastId)
        if (newMessages.isNotEmpty()) {
            // Assigns a new concatenated list, which replaces the state's value rather than
            // changing the old list.
            messages.value = messages.value + newMessages
        }
    } catch (e: Exception) {
        // Errors from either the post or the fetch end up here.
        chatError.value = e.message
    }
    // This runs whether or not the calls threw, because the catch does not rethrow.
    isSending.value = false
}
