/*
 * Posts a crew answer to the schedule endpoint's respond action on the IO dispatcher. It returns
 * whatever chat messages the server sends back.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatMessagesResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Accepts or declines the caller's crew assignment [crewId] ("accepted" or "declined"). Returns the
 * messages the answer posted to the job chat; callers that only want the answer recorded ignore them.
 */
internal suspend fun ApiClient.Companion.respondToJob(crewId: Int, response: String): List<ChatMessage> = withContext(Dispatchers.IO) {
    // The response string is sent exactly as given, with no check that it is one of the two
    // expected values.
    val payload = gson.toJson(mapOf("crewId" to crewId, "response" to response)).toRequestBody(JSON)
    val reply = authRequest("https://timesheets.example/api/timesheets/schedule?action=respond").post(payload).build().call()
    // The body is read before the status check, so an error with no body reports "Empty response".
    val body = reply.body?.string() ?: throw IOException("Empty response")
    if (!reply.isSuccessful) throw IOException(errOf(body, reply.code))
    // The ?. and orEmpty cover a reply that Gson parses to null, such as an empty body, or one
    // without messages, and both give an empty list.
    gson.fromJson(body, ChatMessagesResponse::class.java)?.messages.orEmpty()
}
