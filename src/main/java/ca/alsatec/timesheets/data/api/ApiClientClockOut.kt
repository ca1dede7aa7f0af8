/*
 * Clocks the user out by sending a PUT to the same mobile timesheet URL that clockIn posts to,
 * tagged with action "clockout", and parses the reply into a ClockOutResponse.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ClockOutResponse
import ca.alsatec.timesheets.data.model.ErrorResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.clockOut(lat: Double, lng: Double, address: String? = null): ClockOutResponse = withContext(Dispatchers.IO) {
    val body = mutableMapOf<String, Any>(
        "action"     to "clockout",
        "latitude"   to lat,
        "longitude"  to lng,
        "clientTime" to localTime(),
        "clientDate" to localDate()
    )
    // The address is added only when it is non-null, while the five base fields are always sent.
    address?.let { body["address"] = it }
    val json     = gson.toJson(body)
    val request  = authRequest("https://timesheets.example/api/timesheets/mobile")
        .put(json.toRequestBody(JSON))
        .build()
    val response = client.newCall(request).execute()
    // string() consumes the body, so it is read once here and reused for both error and success
    // parsing.
    val text     = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) {
        val err = try { gson.fromJson(text, ErrorResponse::class.java).error }
                  catch (e: Exception) { "Clock out failed" }
        throw IOException(err)
    }
    gson.fromJson(text, ClockOutResponse::class.java)
}
