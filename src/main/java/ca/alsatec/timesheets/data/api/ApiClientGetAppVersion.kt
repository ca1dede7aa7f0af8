/*
 * Fetches the server's app-version record on the IO dispatcher and returns the whole parsed
 * AppVersionResponse.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.AppVersionResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.getAppVersion(): AppVersionResponse = withContext(Dispatchers.IO) {
    // With no token set, the request goes out without an Authorization header.
    val response = authRequest("https://timesheets.example/api/app-version").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // Unlike most calls here, the error text comes from errOf with the body, so server detail
    // reaches the message.
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    // The entire object is returned, not a single field of a wrapper.
    gson.fromJson(body, AppVersionResponse::class.java)
}
