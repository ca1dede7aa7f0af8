package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.JobMilestone

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.updateMilestoneTime

/**
 * Steps run in order, and a failing call skips the rest, so milestones can already be refreshed
 * when the chat is not.
 */
private suspend fun loadMilestoneChat(
    scheduledJob: ScheduledJobResponse,
    milestone: JobMilestone,
    timestamp: String,
    milestones: MutableState<List<JobMilestone>>,
    chat: MutableState<List<ChatMessage>>,
    error: MutableState<String?>
) {
    try {
        ApiClient.updateMilestoneTime(scheduledJob.id, milestone.id, timestamp)
        milestones.value = ApiClient.getJobMilestones(scheduledJob.id)
        // Only fetch messages newer than the last one already shown
        val lastId = chat.value.lastOrNull()?.id ?: 0
        val appendChat = ApiClient.getJobChat(scheduledJob.id, lastId)
        if (appendChat.isNotEmpty()) {
            chat.value = chat.value + appendChat
        }
    } catch (ex: Exception) {
        // A null message leaves error null, so such a failure shows nothing.
        error.value = ex.message
    }
}
