/*
 * Rejects one timesheet review entry and reports the outcome through the shared message state. The
 * ReviewRejectAction class is the launchable wrapper, and its completion argument is ignored. On
 * success the list is reloaded with the stored scope, loading flag, date range and entries; on
 * failure only the message changes.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.setTimesheetApproval

private suspend fun reviewRejectAction(
    entry: ReviewEntry,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    from: MutableState<String>,
    to: MutableState<String>,
    entries: MutableState<List<ReviewEntry>>,
) {
    try {
        // The reload runs only if this call returns without throwing, since both follow it inside
        // the try block.
        ApiClient.setTimesheetApproval(id = entry.id, action = "reject")
        updateSearch(message, messageIsError, "Rejected", false)
        // Because loadData sits inside the try, an exception it throws is also shown as an error
        // message.
        loadData(scope, loading, from, to, entries, message, messageIsError)
    } catch (e: Exception) {
        // Falls back to "Failed" when the exception carries no message.
        updateSearch(message, messageIsError, e.message ?: "Failed", true)
    }
}

/** The rejection as a coroutine body, in the form ReviewDecisionAction launches. */
class ReviewRejectAction(
    private val entry: ReviewEntry,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val from: MutableState<String>,
    private val to: MutableState<String>,
    private val entries: MutableState<List<ReviewEntry>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) =
        reviewRejectAction(entry, message, messageIsError, scope, loading, from, to, entries)
}
