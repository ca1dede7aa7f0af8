package app.timesheets.ui

import app.timesheets.ui.UploadQueue.processUploadQueue
import app.timesheets.ui.UploadQueue.uploadQueue

/**
 * Acts on the failed uploads of one estimate and room: [kind] 0 queues them again and
 * resumes processing, any other kind removes them from the queue.
 */
class EstimateStatusUpdater(
    private val estimate: String,
    private val roomId: Int,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only FAILED items matching both estimate and roomId change. Resetting attempts
                // gives them a full retry count again.
                uploadQueue.value = uploadQueue.value.map { item ->
                    if (item.estimate == estimate && item.roomId == roomId && item.state == UploadStatus.FAILED) {
                        item.copy(state = UploadStatus.QUEUED, attempts = 0)
                    } else item
                }
                // The queue is updated first so processing sees the re-queued items.
                processUploadQueue()
            }
            else -> {
                // Keeps an item if any of the three fields differs, the same match rule as the
                // retry branch.
                uploadQueue.value = uploadQueue.value.filter { item ->
                    item.estimate != estimate || item.roomId != roomId || item.state != UploadStatus.FAILED
                }
            }
        }
    }
}
