/*
 * Adds a manual timesheet entry for the given employee by posting its date, times, entry type and
 * link type to the timesheets endpoint. Nothing is returned, so success means only that no
 * IOException was thrown.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.createTimesheetEntry(
    employeeId: Int,
    date: String,
    loginTime: String,
    logoutTime: String,
    entryType: String,
    linkType: String,
    estimateNumber: String?,
    notes: String?
) = withContext(Dispatchers.IO) {
    val body = mutableMapOf<String, Any>(
        "employeeId" to employeeId,
        "date" to date,
        "loginTime" to loginTime,
        "logoutTime" to logoutTime,
        "entryType" to entryType,
        "linkType" to linkType
    )
    
    // isNullOrBlank drops both null and whitespace-only values, so an estimate or notes value of "
    // " is never sent.
    if (!estimateNumber.isNullOrBlank()) {
        body["estimateNumber"] = estimateNumber
    }
    
    if (!notes.isNullOrBlank()) {
        body["notes"] = notes
    }

    val json = gson.toJson(body)
    
    val request = authRequest("https://timesheets.example/api/timesheets")
        .post(json.toRequestBody(JSON))
        .build()
    
    val response = client.newCall(request).execute()
    // The body is read even on success because an error message may need it, and its content is
    // otherwise ignored.
    val text = response.body?.string() ?: throw IOException("Empty response")
    
    if (!response.isSuccessful) {
        val err = try { gson.fromJson(text, ErrorResponse::class.java).error } catch(e:Exception) { "Failed to add entry" }
        throw IOException(err)
    }
}
