package app.timesheets.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.updateTimesheetEntry

/**
 * Saves the edited entry. Blank hours, start time and notes are sent as null.
 * On failure the error message is reported and the saving flag is cleared.
 */
suspend fun SaveEntryAction(
    entry: ReviewEntry,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
    hoursState: MutableState<String>,
    startTimeState: MutableState<String>,
    endTimeState: MutableState<String>,
    notesState: MutableState<String>,
    savingState: MutableState<Boolean>,
) {
    try {
        // Blank hours, start time and notes go as null, but end time goes as typed, blank
        // included. A missing entry type or link type defaults to "job" and "estimate".
        ApiClient.updateTimesheetEntry(
            entry.id,
            hoursState.value.takeIf { it.isNotBlank() },
            startTimeState.value.takeIf { it.isNotBlank() },
            endTimeState.value,
            notesState.value.takeIf { it.isNotBlank() },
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
    private val hoursState: MutableState<String>,
    private val startTimeState: MutableState<String>,
    private val endTimeState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        SaveEntryAction(entry, onSaved, onError, hoursState, startTimeState, endTimeState, notesState, savingState)
}
