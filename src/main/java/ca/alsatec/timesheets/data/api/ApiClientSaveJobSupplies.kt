/*
 * Builds the job's used-supplies payload, PUTs it on the IO dispatcher and parses the reply into
 * JobSuppliesResponse; a missing body or a non-success status becomes an IOException instead.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.JobSuppliesResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Replaces what was used on a job: [items] are supply_id to quantity; the three fees are the dump,
 * truck-rental and fuel fees. The server posts a summary to the job chat.
 */
suspend fun ApiClient.Companion.saveJobSupplies(
    jobId: Int,
    items: List<Pair<String, Int>>,
    dumpFee: Double,
    truckRentalFee: Double,
    fuelFee: Double,
): JobSuppliesResponse = withContext(Dispatchers.IO) {
    // Each pair becomes its own object, so [("S1", 3)] is sent as items [{supply_id: "S1",
    // quantity: 3}] beside the three fee fields.
    val json = gson.toJson(mapOf(
        "items" to items.map { (id, quantity) -> mapOf("supply_id" to id, "quantity" to quantity) },
        "dump_fee" to dumpFee,
        "truck_rental_fee" to truckRentalFee,
        "fuel_fee" to fuelFee,
    ))
    val response = authRequest("https://timesheets.example/api/jobs/$jobId/supplies").put(json.toRequestBody(JSON)).build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    // Only a successful body reaches Gson, which maps its fields onto JobSuppliesResponse.
    gson.fromJson(body, JobSuppliesResponse::class.java)
}
