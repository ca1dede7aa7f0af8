/*
 * Flips one supply request's checked flag on the server for a job and replaces the whole local
 * list with the list the call returns. On failure the list keeps its old value and the exception
 * message goes to errorState.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import ca.alsatec.timesheets.data.api.toggleSupplyRequest

class ToggleSupplyRequestJob(
    private val response: ScheduledJobResponse,
    private val item: SupplyRequestItem,
    private val listState: MutableState<List<SupplyRequestItem>>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        try {
            listState.value = ApiClient.toggleSupplyRequest(
                item.supply_id,
                !item.checked,
                response.id,
            )
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }
}
