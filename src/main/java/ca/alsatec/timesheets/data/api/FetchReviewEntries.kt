/*
 * Fetches timesheet entries for review with optional filters and decodes each array element
 * separately.
 */
package ca.alsatec.timesheets.data.api

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun ApiClient.Companion.getReviewEntries(from: String?, to: String?, employeeId: Int?): List<ReviewEntry> = withContext(Dispatchers.IO) {
    val params = buildList {
        from?.let { add("from=$it") }
        to?.let { add("to=$it") }
        employeeId?.let { add("employeeId=$it") }
    }
    // Only non-null filters are joined, in from, to, employeeId order: from="a" with employeeId=7
    // gives "?from=a&employeeId=7", and all nulls give no query at all.
    val query = if (params.isEmpty()) "" else "?${params.joinToString("&")}"
    val response = ApiClient.authRequest("https://server.example/api/timesheets$query").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    // The body must be a top-level JSON array, because asJsonArray throws otherwise.
    val arr = JsonParser.parseString(body).asJsonArray
    // Skip entries that fail to parse, continue with the rest
    arr.mapNotNull { element ->
        try {
            ApiClient.gson.fromJson(element, ReviewEntry::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
