package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TimesheetEntry
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.deleteEntry

/** Deletes [entry] on the server and removes it from [entries]. */
class DeleteEntryAction(
    private val entry: TimesheetEntry,
    private val entries: MutableState<List<TimesheetEntry>>
) : suspend (CoroutineScope) -> Unit {

    /** The form PhotoSelectionAction (kind 0) builds, with the coroutine's completion (unused). */
    constructor(entry: TimesheetEntry, entries: MutableState<List<TimesheetEntry>>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(entry, entries)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The entry is removed locally only after the server delete returns. Every local entry
            // with the same id is dropped.
            ApiClient.deleteEntry(entry.id)
            entries.value = entries.value.filter { it.id != entry.id }
        } catch (e: Exception) {
            // A failed delete leaves the list unchanged.
        }
    }
}
