/*
 * Runs a single search for the current query, toggling loadingState around the request and storing
 * either the results or the exception's message.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.searchGiphy
import kotlinx.coroutines.delay

internal suspend fun searchGiphyCoroutine(
    queryState: androidx.compose.runtime.State<String>,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    resultsState: androidx.compose.runtime.MutableState<List<GiphyImage>?>,
    errorState: androidx.compose.runtime.MutableState<String?>,
) {
    // The pause applies only to non-blank queries, and the query is read again afterwards. If the
    // request fails, resultsState keeps its old value.
    if (queryState.value.isNotBlank()) delay(350)
    loadingState.value = true
    try {
        resultsState.value = ApiClient.searchGiphy(queryState.value)
        errorState.value = null
    } catch (e: Exception) {
        errorState.value = e.message
    }
    loadingState.value = false
}
