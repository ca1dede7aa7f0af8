/*
 * Creates a setup-photo room for an estimate by posting its room type and location as JSON, and
 * returns the SetupRoom record the server replies with.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SetupRoom

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.createSetupRoom(estimate: String, roomType: String, location: String): SetupRoom = withContext(Dispatchers.IO) {
    val json = gson.toJson(mapOf("estimate" to estimate, "roomType" to roomType, "location" to location))
    val request = authRequest("https://timesheets.example/api/setup-photos?action=room")
        .post(json.toRequestBody(JSON)).build()
    val response = client.newCall(request).execute()
    val text = response.body?.string() ?: throw IOException("Empty response")
    // The error text comes from errOf, given the raw body and status code, rather than from the
    // inline ErrorResponse parsing the other calls use.
    if (!response.isSuccessful) throw IOException(errOf(text, response.code))
    gson.fromJson(text, SetupRoom::class.java)
}
