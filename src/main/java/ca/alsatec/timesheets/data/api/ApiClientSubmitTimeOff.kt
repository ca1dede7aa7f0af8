/*
 * Creates a time-off request by packing the dates, reason and optional times into a JSON map,
 * posting it on the IO dispatcher and parsing a successful body into a TimeOffCreateResponse. A
 * failing status throws an IOException with the server's error text, or "Failed" when that can't
 * be parsed.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import ca.alsatec.timesheets.data.model.TimeOffCreateResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.submitTimeOff(
    startDate: String,
    endDate: String,
    reason: String,
    startTime: String?,
    endTime: String?
): TimeOffCreateResponse = withContext(Dispatchers.IO) {
    val body = buildMap {
        put("startDate", startDate)
        put("endDate", endDate)
        put("reason", reason)
        // A null or blank time leaves its key out entirely, so a startTime of "" sends no
        // startTime field while "09:00" sends it.
        startTime?.takeIf { it.isNotBlank() }?.let { put("startTime", it) }
        endTime?.takeIf { it.isNotBlank() }?.let { put("endTime", it) }
    }
    val json = ApiClient.gson.toJson(body)
    val req = ApiClient.authRequest("https://timesheets.example/api/employee-unavailability")
        .post(json.toRequestBody(ApiClient.JSON)).build()
    val resp = req.call()
    val text = resp.body?.string() ?: throw IOException("Empty response")
    if (!resp.isSuccessful) throw IOException(
        runCatching { ApiClient.gson.fromJson(text, ErrorResponse::class.java).error }.getOrDefault("Failed")
    )
    ApiClient.gson.fromJson(text, TimeOffCreateResponse::class.java)
}
