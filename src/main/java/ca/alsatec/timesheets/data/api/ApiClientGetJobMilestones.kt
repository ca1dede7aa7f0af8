/*
 * Fetches one scheduled job's milestones on the IO dispatcher and unwraps them from
 * JobMilestonesResponse. A failure becomes an IOException with the server's text or the status
 * code.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.JobMilestone
import ca.alsatec.timesheets.data.model.JobMilestonesResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The milestones recorded on a scheduled job, oldest first as the server keeps them. */
internal suspend fun ApiClient.Companion.getJobMilestones(jobId: Int): List<JobMilestone> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/jobs/$jobId/milestones").get().build().call()
    // The body is read before the status check, so a bodiless error reports "Empty response".
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    gson.fromJson(body, JobMilestonesResponse::class.java).milestones
}
