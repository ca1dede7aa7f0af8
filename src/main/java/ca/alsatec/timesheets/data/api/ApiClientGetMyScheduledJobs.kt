package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in employee's own scheduled jobs: my_response and crew_id are this employee's crew row. */
internal suspend fun ApiClient.Companion.getMyScheduledJobs(): List<ScheduledJobResponse> = withContext(Dispatchers.IO) {
    val response = (
        authRequest("https://timesheets.example/api/timesheets/schedule?action=my").get().build()
    ).call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    gson.fromJson(body, ScheduledJobsWrapper::class.java).jobs
}
