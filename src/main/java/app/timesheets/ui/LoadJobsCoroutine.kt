/*
 * Fetches scheduled jobs into Compose state, then loads the unread summary and threads, reporting
 * any exception as a message and clearing the loading flag.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.getMyScheduledJobs

/**
 * Loads either all scheduled jobs or only the user's own, then refreshes the unread summary and threads.
 */
class LoadJobsCoroutine(
    private val allJobs: Boolean,
    private val jobs: MutableState<List<ScheduledJobResponse>>,
    private val unreadSummary: MutableState<Any?>,
    private val myThreads: MutableState<Any?>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            // allJobs picks which endpoint fills the list.
            jobs.value = if (allJobs) ApiClient.getAllScheduledJobs() else ApiClient.getMyScheduledJobs()
            loadUnreadSummary(unreadSummary)
            loadMyThreads(myThreads)
            // Cleared only once all three loads finish without throwing.
            errorMessage.value = null
        } catch (error: Exception) {
            // A failure after the jobs assignment leaves the new list in place.
            errorMessage.value = error.message
        }
        isLoading.value = false
    }
}
