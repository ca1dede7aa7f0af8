/*
 * Loads the chat thread list on the IO dispatcher and returns only the threads field of the
 * decoded response.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun getMyThreads(): List<ChatThread> = withContext(Dispatchers.IO) {
    val response = ApiClient.authRequest("https://server.example/api/chats/threads").get().build().call()
    // A null body throws before the status is checked, so it takes precedence over a failed status
    // code.
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    ApiClient.gson.fromJson(body, ChatThreadsResponse::class.java).threads
}
