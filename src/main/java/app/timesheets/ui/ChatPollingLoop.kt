package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.delay
import ca.alsatec.timesheets.data.api.getThreadMessages
import ca.alsatec.timesheets.data.api.markThreadRead

/** Every 10 seconds fetches messages newer than the last one shown, appends them and marks the newest one read. */
suspend fun pollThreadMessages(
    messages: MutableState<List<ChatThreadMessage>>,
    thread: MutableState<ChatThread>
) {
    while (true) {
        // The delay comes first, so the first poll runs 10 s after start. Cancellation still ends
        // the loop because delay, outside the try, throws.
        delay(10000L)
        try {
            // 0 is passed when no messages are shown yet.
            val lastId = messages.value.lastOrNull()?.id ?: 0
            val newMessages = ApiClient.getThreadMessages(thread.value.id, lastId)
            if (newMessages.isNotEmpty()) {
                messages.value = messages.value + newMessages
                // Marks read up to the last returned message, and only when something new arrived.
                ApiClient.markThreadRead(thread.value.id, newMessages.last().id)
            }
        } catch (e: Exception) {
            // A failed poll is skipped; the next one runs after the delay.
        }
    }
}
