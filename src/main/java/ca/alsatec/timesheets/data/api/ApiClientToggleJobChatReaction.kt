/*
 * Toggles one emoji reaction on a message in a job's chat by posting message_id and emoji to that
 * job's reactions path on the IO dispatcher, and returns the reactions list from the reply.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatReaction
import ca.alsatec.timesheets.data.model.ReactionToggleResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.toggleJobChatReaction(messageId: Int, emoji: String, scheduledJobId: Int): List<ChatReaction> = withContext(Dispatchers.IO) {
    val json = ApiClient.gson.toJson(mapOf("message_id" to messageId, "emoji" to emoji))
    val resp = ApiClient.authRequest("https://timesheets.example/api/jobs/$scheduledJobId/chat/reactions").post(json.toRequestBody(ApiClient.JSON)).build().call()
    // The body is read before the status check so that errOf can use it on failure.
    val body = resp.body?.string() ?: throw IOException("Empty response")
    if (!resp.isSuccessful) throw IOException(ApiClient.errOf(body, resp.code))
    ApiClient.gson.fromJson(body, ReactionToggleResponse::class.java).reactions
}
