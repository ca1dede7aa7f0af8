/*
 * Fetches a job's supplies record on the IO dispatcher and returns the parsed JobSuppliesResponse
 * whole. A failure becomes an IOException built by errOf.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.JobSuppliesResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the crew logged as used on a job (a row per catalog supply) and the job's dump, truck-rental and fuel fees. */
suspend fun ApiClient.Companion.getJobSupplies(jobId: Int): JobSuppliesResponse = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/jobs/$jobId/supplies").get().build().call()
    // A missing body throws "Empty response" even when the status is an error.
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    gson.fromJson(body, JobSuppliesResponse::class.java)
}
