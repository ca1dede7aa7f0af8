/*
 * Fetches unread counts from the jobs unread-summary endpoint and returns the decoded unread map
 * of string keys to integer counts.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.UnreadSummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun getUnreadSummary(): Map<String, Int> = withContext(Dispatchers.IO) {
    val response = ApiClient.authRequest("https://server.example/api/jobs/unread-summary").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    // Gson builds the map directly, so its keys are exactly those in the response JSON.
    ApiClient.gson.fromJson(body, UnreadSummaryResponse::class.java).unread
}
