package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.api.getThreadDetail
import ca.alsatec.timesheets.data.api.getThreadMessages
import ca.alsatec.timesheets.data.api.markThreadRead

// Loads a thread's full detail and its messages, then marks it read up to the
// last message; a failed mark-read is ignored.
class ChatThreadLoader(
    private val threadState: MutableState<ChatThread>,
    private val messagesState: MutableState<List<ChatThreadMessage>>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        try {
            // The detail replaces the thread first, so the next calls use the id from the
            // refreshed thread.
            threadState.value = ApiClient.getThreadDetail(threadState.value.id)
            messagesState.value = ApiClient.getThreadMessages(threadState.value.id)
            // With no messages there is nothing to mark read, and last() would throw on an empty
            // list.
            if (messagesState.value.isEmpty()) return
            try {
                ApiClient.markThreadRead(threadState.value.id, messagesState.value.last().id)
            } catch (e: Exception) {
                // A failed mark-read is not reported.
            }
        } catch (e: Exception) {
            // Catches a failed detail or messages fetch. A thread already refreshed before the
            // failure stays updated.
            errorState.value = e.message
        }
    }
}
