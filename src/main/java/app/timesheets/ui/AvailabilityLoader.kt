/*
 * Loads the user's availability into Compose state while time-off requests load alongside. The
 * fetched day set goes into both selected and saved state; all week days are used instead when the
 * answer is empty or the call fails.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ca.alsatec.timesheets.data.api.getMyAvailability
import ca.alsatec.timesheets.data.model.TimeOffRequest

class AvailabilityLoader(
    private val weekDays: List<String>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val timeOffState: MutableState<List<TimeOffRequest>>,
    private val selectedDays: androidx.compose.runtime.MutableState<Set<String>>,
    private val savedDays: MutableState<Set<String>>,
) {
    public suspend fun load() {
        // Runs as its own coroutine in scope, so the availability fetch below does not wait for
        // it.
        scope.launch(block = TimeOffLoader(loadingState, errorState, timeOffState))
        try {
            val days = ApiClient.getMyAvailability()
            // An empty server answer falls back to all the week days
            val set = if (days.isEmpty()) weekDays.toSet() else days.toSet()
            // Both states get the same set, so right after loading the selection matches what is
            // saved.
            selectedDays.value = set
            savedDays.value = set
        } catch (e: Exception) {
            selectedDays.value = weekDays.toSet()
            savedDays.value = selectedDays.value
        }
    }
}
