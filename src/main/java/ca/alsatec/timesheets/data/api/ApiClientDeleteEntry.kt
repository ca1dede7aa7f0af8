/*
 * Deletes one timesheet entry by id, passed as a query parameter, and throws IOException for any
 * unsuccessful status.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient.Companion.deleteEntry(id: Int) = withContext(Dispatchers.IO) {
    val request = authRequest("https://timesheets.example/api/timesheets/mobile?id=$id")
        .delete()
        .build()
    val response = client.newCall(request).execute()
    // No body is read, so the response is closed right away.
    response.close()
    if (!response.isSuccessful) throw IOException("Delete failed: ${response.code}")
}
