/*
 * Approves a time-off request through the API and shows the outcome in the shared status and
 * message-flag states. The TimeOffApproval class adapts the private function into a coroutine
 * body, ignoring its completion argument and using its stored scope rather than the one passed to
 * invoke.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import ca.alsatec.timesheets.data.api.reviewTimeOff
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun timeOffApproval(
    request: TimeOffRequest,
    statusState: MutableState<String?>,
    messageState: MutableState<Boolean>,
    scope: CoroutineScope,
    resultState: MutableState<Boolean>,
    listState: MutableState<List<TimeOffRequest>>,
) {
    try {
        // The id of the request is the only data sent; the action string fixes the decision as
        // approval.
        ApiClient.reviewTimeOff(timeOffId = request.id, action = "approved")
        // The false flag marks this text as a normal message, not an error.
        updateSearch(statusState, messageState, "Time off approved", false)
        scope.launch {
            TimeOffLoader(resultState, listState, statusState, messageState)
        }
    } catch (e: Exception) {
        // Any exception from the API call becomes an error message, or "Failed" when it has none.
        updateSearch(statusState, messageState, e.message ?: "Failed", true)
    }
}

/** The approval as a coroutine body, in the form TimeOffLaunchAction launches. */
class TimeOffApproval(
    private val request: TimeOffRequest,
    private val statusState: MutableState<String?>,
    private val messageState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val resultState: MutableState<Boolean>,
    private val listState: MutableState<List<TimeOffRequest>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) =
        timeOffApproval(request, statusState, messageState, scope, resultState, listState)
}
