package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ca.alsatec.timesheets.data.api.getMyAvailability
import ca.alsatec.timesheets.data.model.TimeOffRequest

class AvailabilityLoader(
    private val fallbackJobs: List<String>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val availabilityState: MutableState<String?>,
    private val timeOffState: MutableState<List<TimeOffRequest>>,
    private val selectedJobs: androidx.compose.runtime.MutableState<Set<String>>,
    private val errorState: MutableState<Set<String>>,
) {
    public suspend fun load() {
        // The time-off load runs as its own coroutine and is not awaited before availability is
        // fetched.
        scope.launch(block = TimeOffLoader(loadingState, availabilityState, timeOffState))
        try {
            val jobs = ApiClient.getMyAvailability()
            // An empty server answer falls back to the given jobs
            val set = if (jobs.isEmpty()) fallbackJobs.toSet() else jobs.toSet()
            // Both states receive the same set.
            selectedJobs.value = set
            errorState.value = set
        } catch (e: Exception) {
            selectedJobs.value = fallbackJobs.toSet()
            errorState.value = selectedJobs.value
        }
    }
}
