/*
 * Fetches a training video's URL by id with an authenticated GET on the IO dispatcher and returns
 * the url field of the reply.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import ca.alsatec.timesheets.data.model.TrainingUrlResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient.Companion.trainingVideoURL(id: String): String = withContext(Dispatchers.IO) {
    val req = ApiClient.authRequest("https://timesheets.example/api/training/url?id=$id").get().build()
    val resp = req.call()
    val body = resp.body?.string() ?: throw IOException("Empty response")
    if (!resp.isSuccessful) {
        // When the error body can't be parsed, the message falls back to the status code, e.g.
        // "Failed: 404".
        val msg = runCatching { ApiClient.gson.fromJson(body, ErrorResponse::class.java).error }
            .getOrDefault("Failed: ${resp.code}")
        throw IOException(msg)
    }
    ApiClient.gson.fromJson(body, TrainingUrlResponse::class.java).url
}
