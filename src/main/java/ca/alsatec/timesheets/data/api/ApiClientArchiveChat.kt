/*
 * Archives one scheduled job by sending a POST with an empty JSON body, and throws IOException on
 * any unsuccessful status.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.archiveChat(scheduledJobId: Int) = withContext(Dispatchers.IO) {
    val request = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/archive")
        .post("".toRequestBody(JSON))
        .build()
    val response = client.newCall(request).execute()
    // Closing releases the unread body, and the status code can still be read afterwards.
    response.close()
    if (!response.isSuccessful) throw IOException("Archive failed: ${response.code}")
}
