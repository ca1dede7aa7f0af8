/*
 * Turns the checklist state into rows, sends them for the job, then reports success or failure
 * through the callbacks and clears supplyBusy; the class only wraps this call as a suspend lambda.
 */
package app.timesheets.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ca.alsatec.timesheets.data.api.saveSupplyRequests
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry

private suspend fun saveSupplyRequestsAction(
    catalog: MutableState<List<SupplyRequestCatalogEntry>>,
    quantities: SnapshotStateMap<String, Int>,
    notes: SnapshotStateMap<String, String>,
    extraNames: SnapshotStateList<Pair<String, String>>,
    job: ScheduledJobResponse,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
    supplyBusy: MutableState<Boolean>,
) {
    try {
        // Only rows with a quantity or a note are sent
        val rows = buildList {
            catalog.value.forEach { entry ->
                val qty = quantities[entry.id] ?: 0
                val note = notes[entry.id].orEmpty().trim()
                if (qty > 0 || note.isNotEmpty()) {
                    val row = mutableMapOf<String, Any>(
                        "supply_id" to entry.id,
                        "quantity" to qty,
                    )
                    if (note.isNotEmpty()) row["note"] = note
                    add(row)
                }
            }
            // Extra items use the same quantity and note maps, keyed by their own ids, and also
            // send their typed name.
            for ((id, name) in extraNames) {
                val qty = quantities[id] ?: 0
                val note = notes[id].orEmpty().trim()
                if (qty > 0 || note.isNotEmpty()) {
                    val row = mutableMapOf<String, Any>(
                        "supply_id" to id,
                        "name" to name,
                        "quantity" to qty,
                    )
                    if (note.isNotEmpty()) row["note"] = note
                    add(row)
                }
            }
        }

        // If no row qualifies, an empty list is still sent.
        ApiClient.saveSupplyRequests(job.id, rows)
        onSaved()
    } catch (e: Exception) {
        // An exception thrown by onSaved also lands here, and a null message falls back to "Save
        // failed".
        onError(e.message ?: "Save failed")
    }
    // Sits after the try, so the busy flag clears on success and failure alike.
    supplyBusy.value = false
}

/**
 * The save as a coroutine body, in the form ReviewEntryAction launches.
 */
class SaveSupplyRequestsAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onSaved: () -> Unit,
    private val onError: (String) -> Unit,
    private val job: ScheduledJobResponse,
    private val catalog: MutableState<List<SupplyRequestCatalogEntry>>,
    private val supplyBusy: MutableState<Boolean>,
    private val extraNames: SnapshotStateList<Pair<String, String>>,
    private val quantities: SnapshotStateMap<String, Int>,
    private val notes: SnapshotStateMap<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        saveSupplyRequestsAction(catalog, quantities, notes, extraNames, job, onSaved, onError, supplyBusy)
}
