/*
 * Sends a manager's decision on one time-off request as a JSON PUT off the main thread; a missing
 * body or a non-success reply becomes an IOException.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A manager's decision on a time-off request: PUT `{id, status}` with status "approved" or "rejected".
 * The reply (the request as it now stands) is not read; a failure carries the server's error text.
 */
suspend fun ApiClient.Companion.reviewTimeOff(timeOffId: Int, action: String): Unit = withContext(Dispatchers.IO) {
    val json = gson.toJson(mapOf("id" to timeOffId, "status" to action))
    val response = authRequest("https://timesheets.example/api/employee-unavailability")
        .put(json.toRequestBody(JSON)).build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The body is read before the status check so that errOf can build a failure's message from it
    // and the status code.
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
}
