/*
 * Sends a job's crew list and lead to the schedule endpoint as a PUT on the IO dispatcher. A 409
 * reply becomes a ScheduleConflictException, and any other failure becomes an IOException.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.Companion.updateJobCrew(jobId: Int, employeeIds: List<Int>, leadEmployeeId: Int, override: Boolean): Unit = withContext(Dispatchers.IO) {
  val payload = mutableMapOf<String, Any>("id" to jobId, "employeeIds" to employeeIds, "leadEmployeeId" to leadEmployeeId)
  // The override key is sent only when true, so a false request carries no override field at all.
  if (override) payload["override"] = true
  val body = gson.toJson(payload).toRequestBody(JSON)
  val response = authRequest("https://timesheets.example/api/timesheets/schedule").put(body).build().call()
  val responseBody = response.body?.string() ?: throw IOException("Empty response")
  if (response.code == 409) throw ScheduleConflictException(conflictMessage(responseBody))
  if (!response.isSuccessful) throw IOException(try { gson.fromJson(responseBody, ErrorResponse::class.java).error } catch (e: Exception) { "Crew update failed" })
}
