/*
 * Asks the mobile timesheets endpoint, with action=active, for the signed-in employee's current
 * clock-in. It returns that clock-in, or null.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ActiveClockIn
import ca.alsatec.timesheets.data.model.ActiveResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.getActiveClockIn(): ActiveClockIn? = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/timesheets/mobile?action=active").get().build().call()
    // The body is read before the status check, so an error with no body reports "Empty response"
    // rather than its code.
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The failure message carries only the status code. errOf is not consulted, so any server
    // error text is dropped.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    // Null when the JSON has no active value.
    gson.fromJson(body, ActiveResponse::class.java).active
}
