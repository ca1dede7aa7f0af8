package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.JobMilestone

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.updateMilestoneTime
import ca.alsatec.timesheets.data.api.getJobChat
import ca.alsatec.timesheets.data.api.getJobMilestones
import kotlinx.coroutines.CoroutineScope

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
        ApiClient.updateMilestoneTime(timestamp, scheduledJob.id, milestone.id)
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

/**
 * Saves a recorded milestone's corrected time ([message], UTC "yyyy-MM-dd HH:mm:ss") and refreshes
 * the milestones ([milestonesState]) and the chat ([chatState]); a failure goes to [errorState].
 * [SavePickedValueAction] hands the states on from its untyped slots.
 */
class MilestoneChatLoader(
    private val response: ScheduledJobResponse,
    private val milestone: JobMilestone,
    private val message: String,
    private val milestonesState: MutableState<*>,
    private val chatState: MutableState<*>,
    private val errorState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = loadMilestoneChat(
        response, milestone, message, milestonesState as MutableState<List<JobMilestone>>,
        chatState as MutableState<List<ChatMessage>>, errorState as MutableState<String?>,
    )
}
