package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.getThreadMessages
import ca.alsatec.timesheets.data.api.markThreadRead
import ca.alsatec.timesheets.data.api.postThreadMessage

/**
 * Posts a message to the thread, clears the draft, then fetches any newer
 * messages and marks the thread read up to the newest one.
 */
suspend fun CoroutineScope.ChatThreadSender(
    text: String,
    thread: MutableState<ChatThread>,
    draft: MutableState<String>,
    messages: MutableState<List<ChatThreadMessage>>,
    error: MutableState<String?>,
    sending: MutableState<Boolean>,
) {
    try {
        ApiClient.postThreadMessage(thread.value.id, text)
        // The draft is cleared only after the post succeeds, so a failed send keeps the typed
        // text.
        draft.value = ""
        // Catch up on messages newer than the last one shown
        val after = messages.value.lastOrNull()?.id ?: 0
        val fresh = ApiClient.getThreadMessages(thread.value.id, after)
        if (fresh.isNotEmpty()) {
            messages.value = messages.value + fresh
            try {
                ApiClient.markThreadRead(thread.value.id, fresh.last().id)
            } catch (e: Exception) {
                // A failure to mark the thread read is not reported
            }
        }
    } catch (e: Exception) {
        // Any failure in posting or fetching lands here; one without a message still shows.
        error.value = e.message ?: "Failed"
    }
    // Reached both on success and after any caught exception, so sending is reset either way.
    sending.value = false
}
