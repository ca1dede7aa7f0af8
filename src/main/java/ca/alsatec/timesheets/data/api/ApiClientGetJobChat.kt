/*
 * Pulls a job's chat messages on the IO dispatcher, either in full or only those after a known
 * message id. Server errors are raised through errOf.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatMessagesResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A job's chat, oldest first: every message, or with [afterId] above 0 only the newer ones. */
internal suspend fun ApiClient.Companion.getJobChat(jobId: Int, afterId: Int = 0): List<ChatMessage> = withContext(Dispatchers.IO) {
    // For example, jobId 12 with afterId 40 gives .../jobs/12/chat?afterId=40. An afterId of 0 or
    // less omits the query and fetches the full list.
    val url = "https://timesheets.example/api/jobs/$jobId/chat" + if (afterId > 0) "?afterId=$afterId" else ""
    val response = authRequest(url).get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    gson.fromJson(body, ChatMessagesResponse::class.java).messages
}
