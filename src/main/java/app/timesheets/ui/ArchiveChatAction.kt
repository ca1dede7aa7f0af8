/*
 * Archives one chat through the API and, only after that call returns, removes every entry with
 * the same id from the shared chat list. If an exception is thrown, its message goes to the error
 * state and the list is left unchanged. The coroutine scope passed to invoke is not used.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.archiveChat

class ArchiveChatAction(
    private val response: ScheduledJobResponse,
    private val chatsState: MutableState<List<ScheduledJobResponse>>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.run()
    }

    // Archives the chat, then drops it from the shown list.
    private suspend fun run() {
        try {
            ApiClient.archiveChat(this.response.id)
            val prior = this.chatsState.value
            val remaining = ArrayList<ScheduledJobResponse>()

            for (element in prior) {
                if (element.id != this.response.id) {
                    remaining.add(element)
                }
            }

            // A new list is assigned rather than the old one edited, so observers of the state see
            // a changed value.
            this.chatsState.value = remaining
        } catch (e: Exception) {
            this.errorState.value = e.message
        }
    }
}
