package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry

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
