/*
 * Uploads a batch of location pings in one authenticated POST and returns the parsed upload
 * result.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.LocationPing
import ca.alsatec.timesheets.data.model.PingUploadResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.postPings(points: List<LocationPing>): PingUploadResponse = withContext(Dispatchers.IO) {
    // The whole list goes up under a single "points" key, so one request carries every ping in the
    // batch.
    val body = gson.toJson(mapOf("points" to points)).toRequestBody(ApiClient.JSON)
    val response = authRequest("https://timesheets.example/api/tracking").post(body).build().call()
    val text = response.body?.string() ?: throw IOException("Empty response")
    // Failures are raised as IOException, with a message built from the body text and status code.
    if (!response.isSuccessful) throw IOException(errOf(text, response.code))
    gson.fromJson(text, PingUploadResponse::class.java)
}
