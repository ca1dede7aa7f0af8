/*
 * Toggles one emoji reaction on a message in a chat thread, in the same way as the job chat
 * version but addressed by thread id, and returns the reactions list from the server's reply.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatReaction
import ca.alsatec.timesheets.data.model.ReactionToggleResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.toggleThreadReaction(messageId: Int, emoji: String, threadId: Int): List<ChatReaction> = withContext(Dispatchers.IO) {
    val json = ApiClient.gson.toJson(mapOf("message_id" to messageId, "emoji" to emoji))
    val resp = ApiClient.authRequest("https://timesheets.example/api/chats/threads/$threadId/reactions").post(json.toRequestBody(ApiClient.JSON)).build().call()
    val body = resp.body?.string() ?: throw IOException("Empty response")
    // On failure, errOf turns the body that was already read and the status code into the
    // exception message.
    if (!resp.isSuccessful) throw IOException(ApiClient.errOf(body, resp.code))
    ApiClient.gson.fromJson(body, ReactionToggleResponse::class.java).reactions
}
