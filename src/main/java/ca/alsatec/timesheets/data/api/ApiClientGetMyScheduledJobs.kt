/*
 * Fetches scheduled jobs filtered with action=my from the same schedule endpoint
 * getAllScheduledJobs reads, and unwraps them from the same ScheduledJobsWrapper.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in employee's scheduled jobs (those whose crew they are on), with their own response. */
internal suspend fun ApiClient.Companion.getMyScheduledJobs(): List<ScheduledJobResponse> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/timesheets/schedule?action=my").get().build().call()
    // The body is read first, so a bodiless error reports "Empty response" instead of the status
    // code.
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The failure message has only the status code, with no server text.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    gson.fromJson(body, ScheduledJobsWrapper::class.java).jobs
}
