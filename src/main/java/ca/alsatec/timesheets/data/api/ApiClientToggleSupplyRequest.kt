/*
 * Sets one supply item's checked state for a scheduled job and returns the items list from the
 * reply. The body is posted on the IO dispatcher, and a non-success status throws an IOException
 * whose text comes from errOf.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SupplyRequestItem
import ca.alsatec.timesheets.data.model.SupplyRequestsSaveResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.toggleSupplyRequest(supplyId: String, checked: Boolean, scheduledJobId: Int): List<SupplyRequestItem> = withContext(Dispatchers.IO) {
    // supply_id stays a JSON string and checked a JSON boolean, e.g.
    // {"supply_id":"A1","checked":true}.
    val json = ApiClient.gson.toJson(mapOf("supply_id" to supplyId, "checked" to checked))
    val req = ApiClient.authRequest("https://timesheets.example/api/jobs/$scheduledJobId/supply-requests")
        .post(json.toRequestBody(ApiClient.JSON)).build()
    val resp = req.call()
    val body = resp.body?.string() ?: throw IOException("Empty response")
    if (!resp.isSuccessful) throw IOException(ApiClient.errOf(body, resp.code))
    ApiClient.gson.fromJson(body, SupplyRequestsSaveResponse::class.java).items
}
