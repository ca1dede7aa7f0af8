/*
 * Loads either every scheduled job or only the user's, chosen by allJobs, into jobs, with loading
 * true meanwhile. On failure, jobs keeps its previous value and the message shows as an error
 * status.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.getMyScheduledJobs

suspend fun loadScheduledJobs(
    allJobs: Boolean,
    loading: MutableState<Boolean>,
    jobs: MutableState<List<JobListItem>>,
    statusMessage: MutableState<String?>,
    statusIsError: MutableState<Boolean>,
) {
    loading.value = true
    try {
        jobs.value = if (allJobs) ApiClient.getAllScheduledJobs() else ApiClient.getMyScheduledJobs()
    } catch (e: Exception) {
        showStatus(statusMessage, statusIsError, e.message ?: "Failed", true)
    }
    // Reached after success or a caught failure, since the catch does not rethrow.
    loading.value = false
}
