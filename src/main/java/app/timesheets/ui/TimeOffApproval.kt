package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun timeOffApproval(
    request: TimeOffRequest,
    statusState: MutableState<String?>,
    messageState: MutableState<String?>,
    scope: CoroutineScope,
    resultState: MutableState<String?>,
    listState: MutableState<List<TimeOffRequest>>,
) {
    try {
        ApiClient.reviewTimeOff(timeOffId = request.id, action = "approved")
        updateSearch(statusState, messageState, "Time off approved", false)
        // The reload runs in its own coroutine, so this function returns without waiting for it.
        // Loader failures are not caught by this try.
        scope.launch {
            TimeOffLoader(resultState, listState, statusState, messageState)
        }
    } catch (e: Exception) {
        updateSearch(statusState, messageState, e.message ?: "Failed", true)
    }
}
