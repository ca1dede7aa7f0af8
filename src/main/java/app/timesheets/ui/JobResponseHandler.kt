/*
 * Builds a callback for answering a job. Each call launches a coroutine in the given scope and
 * marks the job as freshly sent. It then posts the response under the job's crew id and appends
 * the returned chat messages. When asked, it also reloads the milestone list. Any exception ends
 * the attempt and puts its message into the error state.
 */
package app.timesheets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ca.alsatec.timesheets.data.api.getJobMilestones
import ca.alsatec.timesheets.data.api.respondToJob

/**
 * Handler for a user's response to a job: sends it to the server in [scope] and appends the
 * returned chat messages. Errors are surfaced to [errorMessage].
 */
@Composable
private fun rememberJobResponseHandler(
    chatMessages: MutableState<List<ChatMessage>>,
    milestones: MutableState<List<*>>,
    errorMessage: MutableState<String?>,
    freshlySentJobId: MutableState<Int?>,
    scope: CoroutineScope,
    refreshMilestones: Boolean
): (job: ScheduledJobResponse, response: String) -> Unit = { job, response ->
    scope.launch {
        try {
            freshlySentJobId.value = job.id
            // A null crew_id throws here, before any request is made. That message then reaches
            // errorMessage through the catch below.
            val newMessages = ApiClient.respondToJob(job.crew_id ?: throw IllegalStateException("You are not on this job's crew"), response)
            chatMessages.value = chatMessages.value + newMessages
            if (refreshMilestones) {
                milestones.value = ApiClient.getJobMilestones(job.id)
            }
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
    }
}
