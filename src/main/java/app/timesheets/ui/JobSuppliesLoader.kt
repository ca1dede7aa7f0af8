/*
 * Fetches the supplies and fee amounts recorded for a scheduled job and copies them into the
 * caller's Compose state: the item list, a map from supply id to quantity, and three fee text
 * fields. A failure stores the exception's message, and the loading flag is cleared either way.
 * This function only lowers the flag, so the caller must have raised it.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getJobSupplies
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.JobSupplyItem

internal suspend fun JobSuppliesLoader(
    job: ScheduledJobResponse,
    suppliesQuantities: MutableMap<String, Int>,
    suppliesState: MutableState<List<JobSupplyItem>>,
    dumpFeeText: MutableState<String>,
    truckRentalFeeText: MutableState<String>,
    fuelFeeText: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val response = ApiClient.getJobSupplies(job.id)
        suppliesState.value = response.items
        // Clearing first keeps quantities from a previously loaded job from lingering. If a
        // supply_id repeats, the last item's quantity wins.
        suppliesQuantities.clear()
        for (item in response.items) {
            suppliesQuantities[item.supply_id] = item.quantity
        }
        val dumpFee = response.dump_fee ?: 0.0
        // A missing or zero fee leaves the field empty rather than showing "0.00", and 12.5 shows
        // as "12.50".
        dumpFeeText.value = if (dumpFee > 0) String.format("%.2f", dumpFee) else ""
        val truckRentalFee = response.truck_rental_fee ?: 0.0
        truckRentalFeeText.value = if (truckRentalFee > 0) String.format("%.2f", truckRentalFee) else ""
        val fuelFee = response.fuel_fee ?: 0.0
        fuelFeeText.value = if (fuelFee > 0) String.format("%.2f", fuelFee) else ""
    } catch (e: Exception) {
        errorState.value = e.message
    }
    loadingState.value = false
}
