/*
 * Deletes a time-off request through the API and, on success, launches a reload of the user's
 * time-off list into shared Compose state. DeleteTimeOffContinuation wraps the same call as a
 * suspend lambda on a CoroutineScope, so it can be launched directly.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ca.alsatec.timesheets.data.api.deleteTimeOff
import kotlin.coroutines.Continuation

suspend fun deleteTimeOff(request: TimeOffRequest, scope: CoroutineScope, status: MutableState<Boolean>, error: MutableState<String?>, timeOffState: MutableState<List<TimeOffRequest>>) {
    try {
        ApiClient.deleteTimeOff(request.id)
        // Runs only if the delete returned without throwing. The reload goes into the stored
        // scope, so this function returns without waiting for it.
        scope.launch { MyTimeOffLoader(status, error, timeOffState) }
    } catch (e: Exception) { error.value = e.message }
}

/** The cancel as a coroutine body, in the form ActionLambda (kind 2) launches. */
class DeleteTimeOffContinuation(
    private val request: TimeOffRequest,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val requests: MutableState<List<TimeOffRequest>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = deleteTimeOff(request, scope, loading, error, requests)
}
