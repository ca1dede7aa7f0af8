package app.jobs

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.getMyScheduledJobs

/**
 * Looks up the pending scheduled job and switches to the chats tab. The tab
 * opens even when the job is missing from the list or loading fails.
 */
suspend fun openPendingScheduledJob(
    pendingJobIdState: MutableState<Int?>,
    readyState: MutableState<Boolean?>,
    accessState: MutableState<String?>,
    selectedJobState: MutableState<ScheduledJobResponse?>,
    screenState: MutableState<MainScreenState>,
) {
    val jobId = pendingJobIdState.value
    // Without a pending id, or before ready is true, nothing happens and the id stays for a later
    // call.
    if (jobId == null || readyState.value != true) return
    try {
        val jobs = if (canSeeAllScheduledJobs(accessState)) {
            ApiClient.getAllScheduledJobs()
        } else {
            ApiClient.getMyScheduledJobs()
        }
        val job = jobs.firstOrNull { it.id == jobId }
        if (job != null) {
            selectedJobState.value = job
        }
    } catch (e: Exception) {
    }
    // The id is cleared even after a failed load, so the lookup is not retried.
    pendingJobIdState.value = null
    screenState.value = MainScreenState.Chats
}
