package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.markMilestone

/**
 * Marks a milestone on the server, fetches the chat messages newer than the last one shown,
 * and refreshes the milestone list. Errors are surfaced to [errorState].
 */
private suspend fun updateMilestone(
    job: ScheduledJobResponse,
    name: String,
    status: String,
    chatMessages: MutableState<List<ChatMessage>>,
    milestones: MutableState<List<*>>,
    errorState: MutableState<String?>
) {
    try {
        ApiClient.markMilestone(job.id, name, status)
        // The id of the last shown message is the cursor for the fetch. With no messages shown yet
        // it is 0.
        val newMessages = ApiClient.getJobChat(job.id, chatMessages.value.lastOrNull()?.id ?: 0)
        if (newMessages.isNotEmpty()) {
            chatMessages.value = chatMessages.value + newMessages
        }
        milestones.value = ApiClient.getJobMilestones(job.id)
    } catch (e: Exception) {
        // A null message also clears any earlier error.
        errorState.value = e.message
    }
}
