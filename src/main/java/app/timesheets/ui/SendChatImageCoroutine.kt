/*
 * Uploads a pending attachment with an optional caption to a chat thread, clears the attachment
 * and caption, then fetches newer messages and appends them. An exception caught from the upload
 * or the fetch is written to error.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.api.getThreadMessages
import ca.alsatec.timesheets.data.api.markThreadRead
import ca.alsatec.timesheets.data.api.uploadThreadImage

internal suspend fun sendChatImageCoroutine(
    pending: PendingAttachment,
    thread: MutableState<ChatThread>,
    caption: MutableState<String>,
    pendingAttachment: MutableState<PendingAttachment?>,
    messages: MutableState<List<ChatThreadMessage>>,
    error: MutableState<String?>,
    isSending: MutableState<Boolean>
) {
    try {
        val id = thread.value.id
        val trimmed = caption.value.trim()
        // A caption that is empty or only whitespace is sent as null.
        val cap = trimmed.ifBlank { null }
        val bytes = pending.bytes
        val contentType = pending.contentType
        val filename = pending.filename
        val messageType = pending.messageType
        ApiClient.uploadThreadImage(filename, contentType, id, bytes, messageType, cap)
        // These are cleared only after the upload returns, so if it throws, the attachment and
        // caption stay in place.
        pendingAttachment.value = null
        caption.value = ""
        // This passes the id of the last message held, or 0 when the list is empty.
        val lastId = messages.value.lastOrNull()?.id ?: 0
        val newMessages = ApiClient.getThreadMessages(thread.value.id, lastId)
        if (newMessages.isNotEmpty()) {
            // The list is replaced rather than mutated, so readers of the state see the change.
            messages.value = messages.value + newMessages
            try {
                // This inner try keeps a mark-read failure out of the outer catch, so error stays
                // unset and the appended messages remain.
                ApiClient.markThreadRead(thread.value.id, newMessages.last().id)
            } catch (e: Exception) {
                // a failure to mark the thread as read is not reported
            }
        }
    } catch (e: Exception) {
        // If the exception has no message, error is set to null.
        error.value = e.message
    }
    // Reached after success or after a caught exception.
    isSending.value = false
}
