/*
 * Posts a message to a chat thread by id and returns the parsed reply, raising an IOException on
 * an empty or failed response.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatThreadPostResponse
import ca.alsatec.timesheets.data.model.ErrorResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.postThreadMessage(threadId: Int, message: String): ChatThreadPostResponse = withContext(Dispatchers.IO) {
    val body = gson.toJson(mapOf("message" to message)).toRequestBody(ApiClient.JSON)
    val response = authRequest("https://timesheets.example/api/chats/threads/$threadId/messages")
        .post(body).build().call()
    val text = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) {
        // Falls back to a message built from the status code when the error body does not parse.
        // For example, a 403 reply with an HTML body gives "Send failed: 403".
        val err = try { gson.fromJson(text, ErrorResponse::class.java).error } catch (e: Exception) { "Send failed: ${response.code}" }
        throw IOException(err)
    }
    gson.fromJson(text, ChatThreadPostResponse::class.java)
}
