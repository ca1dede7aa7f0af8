/*
 * Fetches every scheduled job from the schedule endpoint with no action filter, unlike
 * getMyScheduledJobs, which adds action=my. It then unwraps the list from ScheduledJobsWrapper.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.getAllScheduledJobs(): List<ScheduledJobResponse> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/timesheets/schedule").get().build().call()
    // The body is read first, so a bodiless error reports "Empty response" instead of the status
    // code.
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The failure message has only the status code, not the server's text.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    // Only the wrapper's jobs field is returned.
    gson.fromJson(body, ScheduledJobsWrapper::class.java).jobs
}
