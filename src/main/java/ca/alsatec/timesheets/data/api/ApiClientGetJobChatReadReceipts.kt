/*
 * Reads a job chat's read receipts on the IO dispatcher from the chat/read path, the same path
 * markJobChatRead posts to.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.ChatReadReceiptsResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How far each of the job's people has read its chat (their last read message id). */
internal suspend fun ApiClient.Companion.getJobChatReadReceipts(jobId: Int): List<ChatReadReceipt> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/jobs/$jobId/chat/read").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The failure message comes from errOf, so it holds the server's error text or the status
    // code.
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    // Only the receipts field of the wrapper is returned.
    gson.fromJson(body, ChatReadReceiptsResponse::class.java).receipts
}
