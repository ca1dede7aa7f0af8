package app.timesheets.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.updateTimesheetEntry

/**
 * Saves the edited entry. A blank login time, logout time or job is sent as null (left unchanged).
 * On failure the error message is reported and the saving flag is cleared.
 */
suspend fun SaveEntryAction(
    entry: ReviewEntry,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
    loginTimeState: MutableState<String>,
    logoutTimeState: MutableState<String>,
    notesState: MutableState<String>,
    jobState: MutableState<String>,
    savingState: MutableState<Boolean>,
) {
    try {
        // Blank login time, logout time and job go as null, but the notes go as typed, blank
        // included. A missing entry type or link type defaults to "job" and "estimate".
        ApiClient.updateTimesheetEntry(
            entry.id,
            loginTimeState.value.takeIf { it.isNotBlank() },
            logoutTimeState.value.takeIf { it.isNotBlank() },
            notesState.value,
            jobState.value.takeIf { it.isNotBlank() },
            null,
            entryType = entry.entry_type ?: "job",
            linkType = entry.link_type ?: "estimate",
        )
        onSaved()
    } catch (e: Exception) {
        onError(e.message ?: "Save failed")
        // The saving flag is cleared only here; on success it is left to onSaved.
        savingState.value = false
    }
}

/**
 * The save as a coroutine body, in the form ReviewEntryAction launches.
 */
class SaveEntryAction(
    private val entry: ReviewEntry,
    private val onSaved: () -> Unit,
    private val onError: (String) -> Unit,
    private val loginTimeState: MutableState<String>,
    private val logoutTimeState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val jobState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SaveEntryAction(entry, onSaved, onError, loginTimeState, logoutTimeState, notesState, jobState, savingState)
}
