/*
 * Sends the device push token, with the employee id, to the push endpoint on the IO dispatcher as
 * a JSON object of four fields. The call returns nothing on success.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Registers this device's push token with the server.
 */
suspend fun ApiClient.Companion.registerPushToken(employeeId: Int, token: String) = withContext(Dispatchers.IO) {
    // platform and appVersion are fixed literals here. Changing the app's version does not change
    // what is reported.
    val body = gson.toJson(mapOf(
        "employeeId" to employeeId,
        "token" to token,
        "platform" to "android",
        "appVersion" to "1.22.0 (37)",
    )).toRequestBody(ApiClient.JSON)
    // authRequest adds the bearer header only if a token has already been set.
    val response = authRequest("https://timesheets.example/api/push").post(body).build().call()
    // The response is closed before the status check because its body is never needed, and the
    // code remains available after close.
    response.close()
    // Success is judged by status alone, and the response body is never read.
    if (!response.isSuccessful) throw IOException("Push registration failed: ${response.code}")
}
