package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.setTimesheetApproval

private suspend fun reviewRejectAction(
    entry: ReviewEntry,
    statusState: MutableState<String?>,
    messageState: MutableState<String?>,
    scope: CoroutineScope,
    searchState: MutableState<String>,
    pendingState: MutableState<Boolean>,
    approvalsState: MutableState<List<ReviewEntry>>,
    listState: MutableState<List<ReviewEntry>>,
) {
    try {
        // The list reloads only after the reject call returns without throwing.
        ApiClient.setTimesheetApproval(timesheetId = entry.id, action = "reject")
        updateSearch(statusState, messageState, "Rejected", false)
        loadData(scope, searchState, pendingState, approvalsState, listState, statusState, messageState)
    } catch (e: Exception) {
        // An exception from the reject call or from loadData lands here and replaces any
        // "Rejected" status.
        updateSearch(statusState, messageState, e.message ?: "Failed", true)
    }
}
