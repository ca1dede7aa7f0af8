/*
 * Sends the given pings in one request after authorizing the client. The saved queue file is
 * deleted only when that send succeeds, so a failed send leaves the file on disk.
 */
package app.tracking

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.LocationPing
import ca.alsatec.timesheets.data.tracking.ShiftTrackingService

import java.io.File
import ca.alsatec.timesheets.data.api.postPings

suspend fun ShiftTrackingService.flush(pings: List<LocationPing>) {
    try {
        authorizedApiClient()
        ApiClient.postPings(pings)
    } catch (e: Exception) {
        return
    }
    try { File(filesDir, "shift_ping_queue.json").delete() } catch (e: Exception) {}
}
