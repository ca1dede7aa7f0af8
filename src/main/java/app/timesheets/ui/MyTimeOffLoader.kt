/*
 * Loads the current user's time-off requests into Compose state. It raises the loading flag and
 * clears any old error first, stores an exception's message on failure, and lowers the flag in
 * both cases.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import ca.alsatec.timesheets.data.api.getMyTimeOff
import kotlinx.coroutines.CoroutineScope

internal suspend fun MyTimeOffLoader(
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    timeOffState: MutableState<List<TimeOffRequest>>,
) {
    loadingState.value = true
    errorState.value = null
    try {
        timeOffState.value = ApiClient.getMyTimeOff()
    } catch (e: Exception) {
        errorState.value = e.message
    }
    loadingState.value = false
}
