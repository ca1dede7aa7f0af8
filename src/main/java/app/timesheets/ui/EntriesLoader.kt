package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getMyEntries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Loads the current user's entries, flagging loading while it runs and
// keeping the error message when the request fails.
class EntriesLoader(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val entriesState: MutableState<List<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    /** The form LoadEntriesCoroutine launches it in, with the (unused) continuation of its compiled form. */
    constructor(
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        entriesState: MutableState<List<Any?>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(loadingState, errorState, entriesState)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Clears any earlier error first, so a retry that succeeds leaves no stale message behind.
     */
    suspend fun load() {
        loadingState.value = true
        errorState.value = null
        try {
            entriesState.value = ApiClient.getMyEntries()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            errorState.value = e.message
        }
        // Reached after success and after a caught failure alike, so loading is turned off either
        // way.
        loadingState.value = false
    }
}
