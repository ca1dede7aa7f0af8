/*
 * Fetches the supply requests for a scheduled job and copies the catalog, quantities, notes and
 * custom items into caller-owned state, reporting failures through callbacks.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.api.getSupplyRequests

suspend fun loadSupplyRequestsJob(job: ScheduledJobResponse, onError: (String) -> Unit, onFailure: () -> Unit, catalogState: MutableState<SuppliesCatalog?>, quantities: MutableMap<String, Int>, notes: MutableMap<String, String>, customItems: MutableList<Pair<String, String>>, loadingState: MutableState<Boolean>) {
    try {
        val supplyRequests = ApiClient.getSupplyRequests(job.id)
        catalogState.value = supplyRequests.catalog
        // Entries are keyed by supply_id, so a repeated id overwrites the earlier quantity; if an
        // exception hits mid-loop, entries already written stay.
        for (item in supplyRequests.items) {
            quantities[item.supply_id] = item.quantity
            val note = item.note
            // A null note leaves any existing note for that id untouched.
            if (note != null) notes[item.supply_id] = note
            if (item.supply_id.startsWith("custom:", false)) customItems.add(Pair(item.supply_id, item.name))
        }
    } catch (e: Exception) {
        onError(e.message ?: "Failed to load")
        onFailure()
    }
    // Reached after success and after a caught exception alike, so loading clears in both cases.
    loadingState.value = false
}
