/*
 * Loads review entries for the range held in from and to, sorts them by employee name, and holds
 * loading true while the fetch runs.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.getReviewEntries

suspend fun loadReviewEntries(loading: MutableState<Boolean>, from: MutableState<String>, to: MutableState<String>, entriesState: MutableState<List<ReviewEntry>>, message: MutableState<String?>, messageIsError: MutableState<Boolean>) {
    loading.value = true
    try {
        entriesState.value = ApiClient.getReviewEntries(from.value, to.value, null).sortedBy { it.employeeName }
    } catch (e: Exception) { updateSearch(message, messageIsError, e.message ?: "Failed to load entries", true) }
    // Runs after the catch, so loading clears whether the fetch succeeded or failed.
    loading.value = false
}
