/*
 * Lists the setup rooms recorded for one estimate, decoding SetupRoomsResponse on the IO
 * dispatcher and returning its rooms.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SetupRoom
import ca.alsatec.timesheets.data.model.SetupRoomsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun listSetupRooms(estimate: String): List<SetupRoom> = withContext(Dispatchers.IO) {
    val response = ApiClient.authRequest("https://server.example/api/setup-photos?estimate=${estimate}").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // The body is read before the status check, so both the server's reply and the code can be
    // passed to ApiClient.errOf for the failure message.
    if (!response.isSuccessful) throw IOException(ApiClient.errOf(body, response.code))
    ApiClient.gson.fromJson(body, SetupRoomsResponse::class.java).rooms
}
