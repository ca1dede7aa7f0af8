/*
 * Posts the login payload as JSON to the app-login endpoint on the IO dispatcher and parses the
 * reply into an AppLoginResponse. Unlike the other calls, it builds its request without
 * authRequest.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.AppLoginResponse
import ca.alsatec.timesheets.data.model.ErrorResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.appLogin(payload: Map<String, String>): AppLoginResponse = withContext(Dispatchers.IO) {
    val json = gson.toJson(payload)
    val request = Request.Builder()
        .url("https://timesheets.example/api/auth/app-login")
        .post(json.toRequestBody(JSON))
        .build()

    val response = client.newCall(request).execute()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) {
        // If the error body is not valid ErrorResponse JSON, the message falls back to the status
        // code, so a 502 page yields "Login failed: 502".
        throw IOException(try { gson.fromJson(body, ErrorResponse::class.java).error }
            catch (e: Exception) { "Login failed: ${response.code}" })
    }
    gson.fromJson(body, AppLoginResponse::class.java)
}
