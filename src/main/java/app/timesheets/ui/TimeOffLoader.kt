package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import ca.alsatec.timesheets.data.api.getAllTimeOff
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads all time off entries, reporting a failure through the error state.
 */
suspend fun TimeOffLoader(
    loading: MutableState<Boolean>,
    timeOff: MutableState<List<TimeOffRequest>>,
    error: MutableState<String?>,
    isError: MutableState<Boolean>
) {
    loading.value = true
    try {
        timeOff.value = ApiClient.getAllTimeOff(null)
    } catch (e: Exception) {
        // On failure the previously loaded list is kept, and a null message falls back to the
        // fixed text.
        updateSearch(error, isError, e.message ?: "Failed to load time off", true)
    }
    // This runs after success or a caught Exception. An Error thrown from the call skips it and
    // leaves loading set.
    loading.value = false
}

/**
 * A time-off load as a coroutine body: every request, in the form EmptyListCheckCoroutine launches,
 * or the employee's own (MyTimeOffLoader), in the form AvailabilityLoader launches.
 */
class TimeOffLoader private constructor(private val load: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        loading: MutableState<Boolean>,
        timeOff: MutableState<List<TimeOffRequest>>,
        error: MutableState<String?>,
        isError: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({ TimeOffLoader(loading, timeOff, error, isError) })

    constructor(
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        requests: MutableState<List<TimeOffRequest>>,
    ) : this({ MyTimeOffLoader(loading, error, requests) })

    override suspend fun invoke(scope: CoroutineScope) = load()
}
