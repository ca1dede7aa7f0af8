/*
 * Suspends while searchGiphyCoroutine runs with the given query, loading, results and error
 * states, which it updates in place.
 */
package app.timesheets.ui

private suspend fun jobSearchSuspendLambda(
    scope: kotlinx.coroutines.CoroutineScope,
    queryState: androidx.compose.runtime.MutableState<String>,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    resultsState: androidx.compose.runtime.MutableState<List<GiphyImage>?>,
    errorState: androidx.compose.runtime.MutableState<String?>,
) { searchGiphyCoroutine(queryState, loadingState, resultsState, errorState) }
