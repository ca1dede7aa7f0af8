/*
 * Wraps the thread API calls for the chat screens. getMessages is the single fetch path: it
 * records each message's thread in threadOfMessage and marks the thread read, and observeMessages
 * and sendMessage both go through it. toggleReaction depends on that map, so a reaction works only
 * on a message that some earlier fetch returned.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getThreadMessages
import ca.alsatec.timesheets.data.api.markThreadRead
import ca.alsatec.timesheets.data.api.postThreadMessage
import ca.alsatec.timesheets.data.api.toggleThreadReaction
import ca.alsatec.timesheets.data.api.uploadThreadImage
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A direct or group thread's messages through the API: each fetch marks the thread read up to its
 * newest message, the observer polls every 10 s, and a message's thread is remembered for reactions.
 */
object ChatRepository {
    private const val POLL_MILLIS = 10_000L
    /**
     * Maps message id to thread id. Only getMessages fills it and nothing removes entries.
     * ConcurrentHashMap lets fetches on different threads write to it at the same time.
     */
    private val threadOfMessage = ConcurrentHashMap<Int, Int>()

    /** All of the thread's messages, oldest first; a failed mark-read is not reported. */
    suspend fun getMessages(threadId: Int): List<ChatThreadMessage> {
        val messages = ApiClient.getThreadMessages(threadId)
        for (m in messages) threadOfMessage[m.id] = m.thread_id
        // An empty thread has nothing to mark read. Otherwise the last element is the newest
        // message, given the oldest-first order.
        messages.lastOrNull()?.let { last ->
            try {
                // An IOException here is dropped so the fetched list is still returned. Other
                // exceptions propagate to the caller.
                ApiClient.markThreadRead(threadId, last.id)
            } catch (e: IOException) {
            }
        }
        return messages
    }

    /** The thread's messages again every 10 s; a failed poll is skipped until the next one. */
    fun observeMessages(threadId: Int): Flow<List<ChatThreadMessage>> = flow {
        while (true) {
            // The delay comes before the first fetch, so the first list is emitted 10 s after
            // collection starts, never immediately.
            delay(POLL_MILLIS)
            // Only IOException is swallowed. Any other exception ends the flow and reaches the
            // collector.
            val messages = try { getMessages(threadId) } catch (e: IOException) { null }
            if (messages != null) emit(messages)
        }
    }

    /** Adds or takes back the viewer's [emoji] on a message loaded here. */
    suspend fun toggleReaction(messageId: Int, emoji: String) {
        // A message never returned by getMessages throws here, before any network call.
        val threadId = threadOfMessage[messageId] ?: throw IOException("Message not loaded")
        ApiClient.toggleThreadReaction(messageId, emoji, threadId)
    }

    /** Sends [text], or [attachment] with [text] as its caption, and returns the message as the server stored it. */
    suspend fun sendMessage(threadId: Int, text: String, attachment: PendingAttachment?): ChatThreadMessage {
        val postedId = if (attachment == null) {
            ApiClient.postThreadMessage(threadId, text).id
        } else {
            ApiClient.uploadThreadImage(
                attachment.filename, attachment.contentType, threadId,
                attachment.bytes, attachment.messageType, text,
            )
            null
        }
        // Refetches the whole thread to return the stored form, which also marks the thread read.
        // For example, a text post answered with id 42 returns the fetched message whose id is 42.
        val messages = getMessages(threadId)
        // An image post returns no id: it is the thread's newest message.
        return (if (postedId != null) messages.lastOrNull { it.id == postedId } else messages.lastOrNull())
            ?: throw IOException("Sent message not found")
    }
}
