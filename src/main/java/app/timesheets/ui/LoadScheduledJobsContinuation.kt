/*
 * Loads scheduled jobs (all of them, or only the user's, chosen by useAllJobs), then keeps jobs,
 * unread summary and threads fresh by polling once a minute.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.getMyScheduledJobs

suspend fun CoroutineScope.loadScheduledJobs(useAllJobs: Boolean, scope: CoroutineScope, jobs: MutableState<List<ScheduledJobResponse>>, unreadSummary: MutableState<Any?>, myThreads: MutableState<Any?>, error: MutableState<String?>, refresh: MutableState<Boolean>) {
    // The first load runs in its own coroutine in scope, so the loop below starts at once and its
    // first refresh comes a minute later.
    scope.launch {
        LoadJobsCoroutine(useAllJobs, jobs, unreadSummary, myThreads, error, refresh)()
    }
    // Ends only when the receiver scope is cancelled; delay also throws on cancellation.
    while (isActive) {
        delay(60_000L)
        // Poll once a minute; a failed refresh is skipped until the next pass.
        try {
            // If the jobs fetch throws, the summary and thread loads are skipped for that pass
            // too.
            jobs.value = if (useAllJobs) ApiClient.getAllScheduledJobs() else ApiClient.getMyScheduledJobs()
            loadUnreadSummary(unreadSummary)
            loadMyThreads(myThreads)
        } catch (e: Exception) { }
    }
}
