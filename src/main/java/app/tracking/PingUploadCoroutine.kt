package app.tracking

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.tracking.ShiftTrackingService

import kotlinx.coroutines.delay
import ca.alsatec.timesheets.data.api.postPings

suspend fun ShiftTrackingService.uploadCoroutine() {
    while (true) {
        val delayMs = 120000L
        delay(delayMs)

        // Safety cap — stop if tracking has run longer than 14 hours
        val elapsedMs = System.currentTimeMillis() - startedAt
        // 50,400,000 ms is 14 hours.
        val maxMs = 50400000L
        if (elapsedMs > maxMs) { stopSelf(); return }

        val snapshot = synchronized(queueLock) { queue.toList() }
        if (snapshot.isEmpty()) continue

        var activityStillRunning = true
        try {
            authorizedApiClient()
            for (chunk in snapshot.chunked(500)) {
                val result = ApiClient.postPings(chunk)
                if (!result.active) {
                    activityStillRunning = false
                    break
                }
            }
        } catch (e: Exception) {
            // A failed upload leaves the queue untouched for the next cycle.
            continue
        }
        
        try {
            synchronized(queueLock) {
                // Removes the snapshot's pings still queued (the cap may have dropped some), so
                // pings appended during the upload remain queued.
                queue.removeAll(snapshot.toSet())
            }
            saveQueue()
            if (!activityStillRunning) { stopSelf(); return }
        } catch(e: Exception) {}
    }
}
