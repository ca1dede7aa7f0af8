/*
 * Sends a scheduled job's full list of requested supplies as one PUT and returns the list the
 * server now keeps, read from the items of its reply.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SupplyRequestItem
import ca.alsatec.timesheets.data.model.SupplyRequestsSaveResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/** Replaces the job's list of supplies to get; rows are {supply_id, quantity, note?, name?}. */
suspend fun ApiClient.Companion.saveSupplyRequests(scheduledJobId: Int, rows: List<Map<String, Any>>): List<SupplyRequestItem> =
    withContext(Dispatchers.IO) {
        // The rows go out unchanged, wrapped as {items: rows}, so their keys must already be the
        // server's field names.
        val json = gson.toJson(mapOf("items" to rows))
        val resp = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/supply-requests")
            .put(json.toRequestBody(JSON)).build().call()
        val body = resp.body?.string() ?: throw IOException("Empty response")
        if (!resp.isSuccessful) throw IOException(errOf(body, resp.code))
        gson.fromJson(body, SupplyRequestsSaveResponse::class.java).items
    }
