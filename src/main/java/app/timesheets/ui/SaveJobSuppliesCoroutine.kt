/*
 * Sends a job's supply quantities and three fees to the API as a suspend function taking a scope,
 * calling onSaved on success, storing the exception message on failure and clearing isSaving
 * afterwards.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import ca.alsatec.timesheets.data.api.saveJobSupplies
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestItem

class SaveJobSuppliesCoroutine(
    private val job: ScheduledJobResponse,
    private val quantities: SnapshotStateMap<String, Int>,
    private val dumpFee: Double,
    private val truckRentalFee: Double,
    private val fuelFee: Double,
    private val onSaved: () -> Unit,
    private val errorMessage: MutableState<Any?>,
    private val isSaving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The list is copied with toList() so later edits to quantities don't change what is
            // sent.
            ApiClient.saveJobSupplies(
                    job.id,
                    quantities.toList(),
                    dumpFee,
                    truckRentalFee,
                    fuelFee,
            )
            // Runs only if saveJobSupplies returned without throwing, and before isSaving is
            // cleared.
            onSaved()
        } catch (error: Exception) {
            errorMessage.value = error.message
        }
        // Reset on both paths; an exception thrown by onSaved is caught above too and its message
        // stored in errorMessage.
        isSaving.value = false
    }
}
