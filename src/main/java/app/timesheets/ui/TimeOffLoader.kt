package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimeOffRequest
import ca.alsatec.timesheets.data.api.getAllTimeOff

/**
 * Loads all time off entries, reporting a failure through the error state.
 */
suspend fun TimeOffLoader(
    loading: MutableState<Boolean>,
    timeOff: MutableState<List<TimeOffRequest>>,
    error: MutableState<String?>,
    statusMsg: MutableState<String>
) {
    loading.value = true
    try {
        timeOff.value = ApiClient.getAllTimeOff()
    } catch (e: Exception) {
        // On failure the previously loaded list is kept, and a null message falls back to the
        // fixed text.
        updateSearch(error, statusMsg, e.message ?: "Failed to load time off", true)
    }
    // This runs after success or a caught Exception. An Error thrown from the call skips it and
    // leaves loading set.
    loading.value = false
}
