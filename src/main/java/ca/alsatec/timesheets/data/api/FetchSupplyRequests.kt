/*
 * Fetches supply requests for one scheduled job and returns the whole decoded
 * SupplyRequestsResponse rather than a single field of it.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SupplyRequestsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun ApiClient.Companion.getSupplyRequests(scheduledJobId: Int): SupplyRequestsResponse = withContext(Dispatchers.IO) {
    val response = ApiClient.authRequest("https://server.example/api/jobs/$scheduledJobId/supply-requests").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // A failure passes the body already read and the status code to ApiClient.errOf, and its
    // result becomes the IOException message.
    if (!response.isSuccessful) throw IOException(ApiClient.errOf(body, response.code))
    ApiClient.gson.fromJson(body, SupplyRequestsResponse::class.java)
}
