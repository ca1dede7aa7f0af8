package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The scheduled jobs the signed-in employee is crewed on (the schedule's `action=my` view). */
internal suspend fun ApiClient.Companion.getMyScheduledJobs(): List<ScheduledJobResponse> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/timesheets/schedule?action=my").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    gson.fromJson(body, ScheduledJobsWrapper::class.java).jobs
}
