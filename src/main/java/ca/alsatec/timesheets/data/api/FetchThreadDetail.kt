/*
 * Fetches one chat thread by id on the IO dispatcher and unwraps the thread field of
 * ChatThreadDetailResponse.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun ApiClient.Companion.getThreadDetail(threadId: Int): ChatThread = withContext(Dispatchers.IO) {
    val response = ApiClient.authRequest("https://server.example/api/chats/threads/$threadId").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // Unlike the errOf callers, a failure here reports only the status code, so a 404 becomes the
    // message Failed: 404.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    ApiClient.gson.fromJson(body, ChatThreadDetailResponse::class.java).thread
}
