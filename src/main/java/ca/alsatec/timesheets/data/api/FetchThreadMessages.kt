/*
 * Fetches a chat thread's messages, optionally only those after a given id, and returns the
 * decoded messages list.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.model.ChatThreadMessagesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun ApiClient.Companion.getThreadMessages(threadId: Int, afterId: Int = 0): List<ChatThreadMessage> = withContext(Dispatchers.IO) {
    // Only a positive afterId adds the query, so the default 0 or a negative value sends no
    // afterId; afterId=42 on thread 5 requests .../threads/5/messages?afterId=42.
    val url = if (afterId > 0) {
        "https://server.example/api/chats/threads/$threadId/messages?afterId=$afterId"
    } else {
        "https://server.example/api/chats/threads/$threadId/messages"
    }
    val response = ApiClient.authRequest(url).get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    ApiClient.gson.fromJson(body, ChatThreadMessagesResponse::class.java).messages
}
