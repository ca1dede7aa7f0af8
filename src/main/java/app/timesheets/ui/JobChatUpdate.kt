/*
 * Sends a pending chat image, with the trimmed message text as an optional caption, then fetches
 * the messages newer than the last one held and appends them. The text and the pending image are
 * cleared only after the upload succeeds, so a failure keeps them. Any exception goes into
 * errorMessage, and sending is reset afterwards either way.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.uploadJobChatImage
import ca.alsatec.timesheets.data.api.getJobChat

suspend fun JobChatUpdate(job: ScheduledJobResponse,
        image: PendingAttachment,
        messageText: MutableState<String>,
        pendingImage: MutableState<PendingAttachment?>,
        messages: MutableState<List<ChatMessage>>,
        errorMessage: MutableState<String?>,
        sending: MutableState<Boolean>) {
    try {
        // Text that is blank or only whitespace becomes a null caption.
        val caption = messageText.value.trim().ifEmpty { null }
        ApiClient.uploadJobChatImage(image.filename, image.contentType, job.id, image.bytes, image.messageType, caption)
        pendingImage.value = null
        messageText.value = ""
        // Refresh to pick up the new image message
        val lastId = messages.value.lastOrNull()?.id ?: 0
        // With no messages held, lastId is 0.
        val newMessages = ApiClient.getJobChat(job.id, lastId)
        if (newMessages.isNotEmpty()) {
            messages.value = messages.value + newMessages
        }
    } catch (e: Exception) {
        errorMessage.value = e.message
    }
    sending.value = false
}
