/*
 * Unarchives a job's chat by sending DELETE to its archive path, ignoring any response body.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient.Companion.unarchiveChat(scheduledJobId: Int): Unit = withContext(Dispatchers.IO) {
    val resp = ApiClient.authRequest("https://timesheets.example/api/jobs/$scheduledJobId/archive").delete().build().call()
    // Closing first releases the connection, and the status code is still readable afterwards.
    resp.close()
    if (!resp.isSuccessful) throw IOException("Unarchive failed: ${resp.code}")
}
