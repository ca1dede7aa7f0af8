/*
 * Uploads one queued photo and updates the shared queue to match. It is called with a CachedItem
 * from the queue, decrements the passes counter, and removes the item on success, counting it in
 * activeUploadCount. On failure it requeues or marks the item failed, then calls
 * processUploadQueue so further items continue.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.uploadSetupPhoto
import app.timesheets.ui.UploadQueue.activeUploadCount as activeUploads
import app.timesheets.ui.UploadQueue.passes
import app.timesheets.ui.UploadQueue.processUploadQueue
import app.timesheets.ui.UploadQueue.uploadQueue

internal suspend fun uploadQueueUpdate(queuedPhoto: CachedItem) {
    val success = try {
        // The filename is built from the current time and the first six characters of the item id,
        // for example setup_<millis>_<six chars>.jpg.
        val taskId = queuedPhoto.id.take(6)
        val legacyName = "setup_${System.currentTimeMillis()}_${taskId}.jpg"
        ApiClient.uploadSetupPhoto(
            estimate = queuedPhoto.estimate,
            roomId = queuedPhoto.roomId,
            spotLabel = "",
            caption = "",
            jpeg = queuedPhoto.bytes,
            filename = legacyName,
        )
        true
    } catch (e: Exception) {
        false
    }

    val legacyFlow = queuedPhoto.id
    passes--
    val coroutineScope = activeUploads
    // The item is looked up again by id; if it has left the queue meanwhile, the queue stays as it
    // is.
    val compareByName = uploadQueue.value.firstOrNull { it.id == legacyFlow }

    if (compareByName != null) {
        if (success) {
            uploadQueue.value = uploadQueue.value.filter { it.id != legacyFlow }
            coroutineScope.value = coroutineScope.value + 1
        } else if (compareByName.attempts < 2) {
            uploadQueue.value = uploadQueue.value.map { item ->
                if (item.id == legacyFlow) {
                    item.copy(state = UploadStatus.QUEUED)
                } else item
            }
        } else {
            uploadQueue.value = uploadQueue.value.map { item ->
                if (item.id == legacyFlow) {
                    item.copy(state = UploadStatus.FAILED)
                } else item
            }
        }
    }
    // Called whatever the outcome, so the processor can pick up the next queued item.
    processUploadQueue()
}
