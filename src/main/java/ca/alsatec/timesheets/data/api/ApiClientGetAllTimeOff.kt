/*
 * Lists time-off requests from the employee-unavailability endpoint on the IO dispatcher,
 * optionally filtered by status. This is the same endpoint that deleteTimeOff targets with an id.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.TimeOffListResponse
import ca.alsatec.timesheets.data.model.TimeOffRequest
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.getAllTimeOff(status: String?): List<TimeOffRequest> = withContext(Dispatchers.IO) {
    // A null status omits the filter, which returns every request; the value is inserted
    // unencoded, so it must already be URL-safe.
    val query = if (status != null) "?status=$status" else ""
    // For example, status "pending" requests .../employee-unavailability?status=pending.
    val response = authRequest("https://timesheets.example/api/employee-unavailability$query").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The failure message carries only the status code.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    gson.fromJson(body, TimeOffListResponse::class.java).requests
}
