package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.markMilestone
import ca.alsatec.timesheets.data.api.getJobChat
import ca.alsatec.timesheets.data.api.getJobMilestones
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** Marks the milestone [key] on [job] (see [updateMilestone]); no notes send none. */
class JobMilestoneSync(
    private val job: ScheduledJobResponse,
    private val key: String,
    private val notes: String?,
    private val chatMessages: MutableState<List<ChatMessage>>,
    private val milestones: MutableState<List<*>>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        updateMilestone(job, key, notes.orEmpty(), chatMessages, milestones, errorState)
}

/** Reports an incident on [job]: the milestone [key] ("incident") with what happened as its notes. */
class SubmitIncidentJob(
    private val job: ScheduledJobResponse,
    private val key: String,
    private val text: String,
    private val chatMessages: MutableState<List<ChatMessage>>,
    private val milestones: MutableState<List<*>>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateMilestone(job, key, text, chatMessages, milestones, errorState)
}
