/*
 * Replaces one milestone's timestamp on a scheduled job with a PUT of a single-field JSON body,
 * run on the IO dispatcher.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.Companion.updateMilestoneTime(timestamp: String, scheduledJobId: Int, milestoneId: Int): Unit = withContext(Dispatchers.IO) {
  val body = gson.toJson(mapOf("timestamp" to timestamp)).toRequestBody(JSON)
  val response = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/milestones/$milestoneId").put(body).build().call()
  // A missing body becomes an empty string, so errOf still gets the status code when nothing came
  // back.
  val bodyStr = response.body?.string() ?: ""
  if (!response.isSuccessful) throw IOException(errOf(bodyStr, response.code))
}
