/*
 * Loads timesheet entries from the mobile timesheets endpoint with no action parameter.
 * getActiveClockIn uses the same path with action=active.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.EntriesResponse
import ca.alsatec.timesheets.data.model.TimesheetEntry
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in employee's own timesheet entries. */
suspend fun ApiClient.Companion.getMyEntries(): List<TimesheetEntry> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/timesheets/mobile").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    // Only the entries list is returned from the wrapper.
    gson.fromJson(body, EntriesResponse::class.java).entries
}
