/*
 * Approves one review entry on the server and then refreshes the list. run calls
 * setTimesheetApproval with the entry id and "approve", reports "Approved" through updateSearch as
 * a non-error, and then reloads through loadData using the shared loading, date-range and entries
 * states. Any Exception from these steps is shown as an error, using "Failed" when the exception
 * has no message.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.setTimesheetApproval
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApproveEntryJob(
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
    /** The approval as a coroutine body, in the form ReviewDecisionAction launches. */
    override suspend fun invoke(coroutineScope: CoroutineScope) = run()

    suspend fun run() {
        try {
            ApiClient.setTimesheetApproval(entry.id, "approve")
            updateSearch(message, messageIsError, "Approved", false)
            // The reload runs only after the approval call returned normally. If loadData throws,
            // its error replaces the Approved message.
            loadData(scope, loading, from, to, entries, message, messageIsError)
        } catch (e: Exception) {
            updateSearch(message, messageIsError, e.message ?: "Failed", true)
        }
    }
}
