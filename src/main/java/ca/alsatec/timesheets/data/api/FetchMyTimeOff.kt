/*
 * Loads time-off requests with action=my on the IO dispatcher, decodes the reply as
 * TimeOffListResponse and returns its requests list.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.TimeOffListResponse
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun ApiClient.Companion.getMyTimeOff(): List<TimeOffRequest> = withContext(Dispatchers.IO) {
    val response = ApiClient.authRequest("https://server.example/api/employee-unavailability?action=my").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // Any non-success status throws with only the numeric code, and the body already read is left
    // out of the message.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    ApiClient.gson.fromJson(body, TimeOffListResponse::class.java).requests
}
