/*
 * Reads and replaces the signed-in employee's available weekdays through one endpoint, with a GET
 * to fetch and a PUT to store. Both run on the IO dispatcher and raise failures as IOException
 * with errOf's message.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.AvailabilityResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/** The days ("mon".."sun") the signed-in employee can work; an empty list means every day. */
suspend fun ApiClient.Companion.getMyAvailability(): List<String> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/employee-availability").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    // A missing available_days field becomes an empty list, which reads as every day.
    gson.fromJson(body, AvailabilityResponse::class.java).available_days.orEmpty()
}

/** Stores the days the signed-in employee can work; an empty list means every day. */
suspend fun ApiClient.Companion.setMyAvailability(days: List<String>) = withContext(Dispatchers.IO) {
    val json = gson.toJson(mapOf("available_days" to days))
    val response = authRequest("https://timesheets.example/api/employee-availability")
        .put(json.toRequestBody(JSON)).build().call()
    // A reply with no body gives "", so errOf falls back to the status-code message.
    val body = response.body?.string().orEmpty()
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
}
