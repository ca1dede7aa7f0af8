/*
 * Sends the user's answer to a scheduled job, then reports the outcome and reloads the job list
 * through helpers that share the given states. A failure in the call or the refresh shows the
 * exception message, or "Failed", as an error result.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.respondToJob

class JobResponseWorker(
    private val response: ScheduledJobResponse,
    private val action: String,
    private val resultState: MutableState<String?>,
    private val messageState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val accepted: Boolean,
    private val refreshState: MutableState<List<ScheduledJobResponse>>,
    private val busyState: MutableState<Boolean>,
) {
    public suspend fun respond() {
        try {
            val result = response.crew_id
            // The request is sent only when the response carries a crew id, but the message and
            // refresh below run either way.
            if (result != null) {
                ApiClient.respondToJob(result.toInt(), action)
            }
            showResult(
                resultState,
                messageState,
                if (action == "accepted") {
                    "Job accepted!"
                } else {
                    "Job declined"
                },
                false,
            )
            refreshJobs(refreshState, busyState, resultState, messageState, scope, accepted)
        } catch (e: Exception) {
            showResult(resultState, messageState, e.message ?: "Failed", true)
        }
    }
}
