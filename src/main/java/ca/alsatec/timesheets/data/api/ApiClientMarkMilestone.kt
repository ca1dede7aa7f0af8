/*
 * Sends a milestone of a given type for a scheduled job as an authenticated JSON POST, on the IO
 * dispatcher so the blocking call stays off the caller's thread. Any empty or failed reply is
 * raised as an IOException.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import ca.alsatec.timesheets.data.model.MilestonePostResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.markMilestone(scheduledJobId: Int, type: String, notes: String?): MilestonePostResponse = withContext(Dispatchers.IO) {
    val map = mutableMapOf<String, Any>("milestone_type" to type)
    // Null or blank notes are left out of the payload, so the server only receives notes with
    // content.
    if (!notes.isNullOrBlank()) map["notes"] = notes
    val body = gson.toJson(map).toRequestBody(ApiClient.JSON)
    val response = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/milestones")
        .post(body).build().call()
    val text = response.body?.string() ?: throw IOException("Empty response")
    if (response.isSuccessful) gson.fromJson(text, MilestonePostResponse::class.java)
    else {
        // If the error body cannot be parsed, the thrown message falls back to a fixed text.
        val err = try { gson.fromJson(text, ErrorResponse::class.java).error } catch (e: Exception) { "Failed" }
        throw IOException(err)
    }
}
