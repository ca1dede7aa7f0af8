/*
 * Clocks the user in by posting coordinates plus the localTime() and localDate() stamps to the
 * mobile timesheet endpoint, and parses the reply into a ClockInResponse. Clock-out uses the same
 * URL with PUT instead of POST.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ClockInResponse
import ca.alsatec.timesheets.data.model.ErrorResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.clockIn(
    lat: Double,
    lng: Double,
    estimateNumber: String?,
    notes: String?,
    address: String? = null,
): ClockInResponse = withContext(Dispatchers.IO) {
    val body = mutableMapOf<String, Any>(
        "latitude"   to lat,
        "longitude"  to lng,
        "clientTime" to localTime(),
        "clientDate" to localDate()
    )
    // Optional fields are left out only when null, so an empty string is still sent, unlike
    // createTimesheetEntry, which skips blank values.
    estimateNumber?.let { body["estimateNumber"] = it }
    notes?.let { body["notes"] = it }
    address?.let { body["address"] = it }
    val json     = gson.toJson(body)
    val request  = authRequest("https://timesheets.example/api/timesheets/mobile")
        .post(json.toRequestBody(JSON))
        .build()
    val response = client.newCall(request).execute()
    val text     = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) {
        // An error body that cannot be parsed falls back to a fixed message that does not include
        // the status code.
        val err = try { gson.fromJson(text, ErrorResponse::class.java).error }
                  catch (e: Exception) { "Clock in failed" }
        throw IOException(err)
    }
    gson.fromJson(text, ClockInResponse::class.java)
}
