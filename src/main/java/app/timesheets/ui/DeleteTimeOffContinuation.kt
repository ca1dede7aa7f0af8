package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ca.alsatec.timesheets.data.api.deleteTimeOff

/**
 * Reloads the list in another coroutine on success. On failure, error holds the exception message,
 * which may be null.
 */
suspend fun deleteTimeOff(request: TimeOffRequest, scope: CoroutineScope, status: MutableState<String?>, error: MutableState<String?>, timeOffState: MutableState<List<TimeOffRequest>>) {
    try {
        ApiClient.deleteTimeOff(request.id)
        scope.launch { MyTimeOffLoader(status, error, timeOffState) }
    } catch (e: Exception) { error.value = e.message }
}
