/*
 * Deletes one time-off request by id through the employee-unavailability endpoint on the IO
 * dispatcher. Success returns nothing, and any failure arrives as an IOException.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.deleteTimeOff(id: Int) {
    withContext(Dispatchers.IO) {
        val response = authRequest("https://timesheets.example/api/employee-unavailability?id=$id").delete().build().call()
        // The failure message carries only the status code; use closes the response whether or not
        // the status check throws.
        response.use { if (!it.isSuccessful) throw IOException("Delete failed: ${it.code}") }
    }
}
