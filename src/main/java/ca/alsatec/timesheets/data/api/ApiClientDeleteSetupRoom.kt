/*
 * Sends a DELETE keyed by roomId to the setup-photos endpoint on the IO dispatcher. Unlike the
 * single-photo delete, its failure message carries the server's error text when there is one.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.deleteSetupRoom(roomId: Int) {
    withContext(Dispatchers.IO) {
        // Same endpoint as deleteSetupPhoto but keyed by roomId; on failure the body text, or ""
        // if absent, goes to errOf.
        authRequest("https://timesheets.example/api/setup-photos?roomId=$roomId").delete().build()
            .call().use { if (!it.isSuccessful) throw IOException(errOf(it.body?.string() ?: "", it.code)) }
    }
}
