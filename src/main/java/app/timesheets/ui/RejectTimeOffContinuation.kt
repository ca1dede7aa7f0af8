package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * On success, shows a confirmation and reloads the list in a separate coroutine that is not
 * awaited. Errors without a message show "Failed".
 */
suspend fun rejectTimeOff(request: TimeOffRequest, message: MutableState<String?>, messageIsError: MutableState<Boolean>, scope: CoroutineScope, resultState: MutableState<List<TimeOffRequest>>, summary: MutableState<String>) {
    try {
        ApiClient.reviewTimeOff(request.id, "rejected")
        updateSearch(message, messageIsError, "Time off rejected", false)
        scope.launch { TimeOffLoader(resultState, summary, message, messageIsError) }
    } catch (e: Exception) { updateSearch(message, messageIsError, e.message ?: "Failed", true) }
}
