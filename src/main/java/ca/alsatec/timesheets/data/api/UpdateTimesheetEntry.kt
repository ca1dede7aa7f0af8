/*
 * Edits one timesheet entry by sending its id plus only the fields the caller supplied, as a PUT
 * on the IO dispatcher. The response body is read before the status is checked, so an empty body
 * fails even on success.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.Companion.updateTimesheetEntry(
  id: Int, loginTime: String?, logoutTime: String?, notes: String?,
  estimateNumber: String?, invoiceNumber: String?, entryType: String?, linkType: String?
): Unit = withContext(Dispatchers.IO) {
  val payload = mutableMapOf<String, Any>("id" to id)
  // Each null argument is left out of the JSON, so these fields can be changed here but not
  // cleared; passing only notes sends just id and notes.
  loginTime?.let      { payload["loginTime"]      = it }
  logoutTime?.let     { payload["logoutTime"]     = it }
  notes?.let          { payload["notes"]          = it }
  estimateNumber?.let { payload["estimateNumber"] = it }
  invoiceNumber?.let  { payload["invoiceNumber"]  = it }
  entryType?.let      { payload["entryType"]      = it }
  linkType?.let       { payload["linkType"]       = it }
  val body = gson.toJson(payload).toRequestBody(JSON)
  val response = authRequest("https://timesheets.example/api/timesheets").put(body).build().call()
  val responseBody = response.body?.string() ?: throw IOException("Empty response")
  if (!response.isSuccessful) {
    throw IOException(try { gson.fromJson(responseBody, ErrorResponse::class.java).error } catch (e: Exception) { "Edit failed" })
  }
}
