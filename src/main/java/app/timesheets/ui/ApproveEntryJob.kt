package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.setTimesheetApproval

class ApproveEntryJob(
    private val entry: ReviewEntry,
    private val resultState: h0.G0_2,
    private val busyState: h0.G0_2,
    private val scope: h4.G_2,
    private val filterState: h0.G0_2,
    private val statusState: h0.G0_2,
    private val itemState: h0.G0_2,
    private val rowState: h0.G0_2
) {

    /**
     * If loadData throws, the catch replaces the Approved message with the error. Cancellation is
     * an Exception too, so it is also reported as a failure.
     */
    suspend fun run() {
        try {
            ApiClient.setTimesheetApproval(entry.id, "approve")
            updateSearch(resultState, busyState, "Approved", false)
            loadData(scope, filterState, statusState, itemState, rowState, resultState, busyState)
        } catch (e: Exception) {
            updateSearch(resultState, busyState, e.message ?: "Failed", true)
        }
    }
}
