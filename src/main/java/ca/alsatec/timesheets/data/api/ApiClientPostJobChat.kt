/*
 * Posts a chat message to a scheduled job's chat and parses the reply into a ChatPostResponse.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatPostResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.postJobChat(scheduledJobId: Int, message: String): ChatPostResponse = withContext(Dispatchers.IO) {
    val body = gson.toJson(mapOf("message" to message)).toRequestBody(ApiClient.JSON)
    val response = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/chat").post(body).build().call()
    val text = response.body?.string() ?: throw IOException("Empty response")
    // The body is read before this check, so a failed reply with no body reports "Empty response",
    // not the status code.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    gson.fromJson(text, ChatPostResponse::class.java)
}
