/*
 * Rejects a time-off request through the API, posts a success or failure message, and on success
 * launches a reload of the time-off summary. RejectTimeOffContinuation wraps the call as a suspend
 * lambda on a CoroutineScope.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import ca.alsatec.timesheets.data.api.reviewTimeOff
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun rejectTimeOff(request: TimeOffRequest, message: MutableState<String?>, messageIsError: MutableState<Boolean>, scope: CoroutineScope, resultState: MutableState<Boolean>, summary: MutableState<List<TimeOffRequest>>) {
    try {
        // The status "rejected" is sent as given. If this throws, both the success message and the
        // reload are skipped.
        ApiClient.reviewTimeOff(request.id, "rejected")
        updateSearch(message, messageIsError, "Time off rejected", false)
        // The success message is posted before the reload starts, and this function does not wait
        // for the reload.
        scope.launch { TimeOffLoader(resultState, summary, message, messageIsError) }
    } catch (e: Exception) { updateSearch(message, messageIsError, e.message ?: "Failed", true) }
}

/** The rejection as a coroutine body, in the form TimeOffLaunchAction launches. */
class RejectTimeOffContinuation(
    private val request: TimeOffRequest,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val resultState: MutableState<Boolean>,
    private val summary: MutableState<List<TimeOffRequest>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The reload is launched in the stored scope, not in the scope passed to invoke.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = rejectTimeOff(request, message, messageIsError, scope, resultState, summary)
}
