/*
 * Posts an approval action for one timesheet as a JSON object of id and action, on the IO
 * dispatcher, and returns nothing when the server reports success.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.setTimesheetApproval(id: Int, action: String): Unit = withContext(Dispatchers.IO) {
    val json = ApiClient.gson.toJson(mapOf("id" to id, "action" to action))
    val req = ApiClient.authRequest("https://timesheets.example/api/timesheets/approve")
        .post(json.toRequestBody(ApiClient.JSON)).build()
    val resp = req.call()
    val body = resp.body?.string() ?: throw IOException("Empty response")
    if (!resp.isSuccessful) {
        // Any failure while parsing the error body, including a body that is not an ErrorResponse,
        // falls back to "Approval failed".
        throw IOException(
            runCatching { ApiClient.gson.fromJson(body, ErrorResponse::class.java).error }
                .getOrDefault("Approval failed")
        )
    }
}
