/*
 * Holds app-wide upload state as StateFlows, with every upload running on one main-thread scope
 * whose supervisor job keeps one failed upload from cancelling the rest. processUploadQueue marks
 * queued items as uploading one at a time and gives each its own coroutine. enqueueEstimateUpload
 * starts a photo upload directly, bypassing the queue.
 */
package app.timesheets.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object UploadQueue {
    val uploadScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val uploadQueue = MutableStateFlow<List<CachedItem>>(emptyList())
    val uploadItems: StateFlow<List<CachedItem>> = uploadQueue
    val activeUploadCount = MutableStateFlow(0)
    val activeUploadItems: StateFlow<Int> = activeUploadCount
    var passes = 0 // uploads started; no new one is started once this reaches 3

    fun enqueueEstimateUpload(context: Context, jobId: String, slot: Int, uriString: Uri) {
        // Keeps the application context rather than the one passed in, so the coroutine holds no
        // activity context.
        val appContext = context.applicationContext
        uploadScope.launch { photoUploadJob(jobId, slot, appContext, uriString) }
    }

    fun processUploadQueue() {
        while (passes < 3) {
            // Takes the first queued item in list order and stops once none is queued.
            val next = uploadQueue.value
                .firstOrNull { it.state == UploadStatus.QUEUED } ?: break
            val id = next.id
            // Assigns a new list so collectors of uploadItems see the change; the attempt count
            // goes up by one.
            uploadQueue.value = uploadQueue.value.map {
                if (it.id == id) it.copy(
                    state = UploadStatus.UPLOADING,
                    attempts = it.attempts + 1
                ) else it
            }
            // Read again after the update, so the upload gets the item with its new state and
            // attempt count.
            val item = uploadQueue.value.first { it.id == id }

            passes++
            uploadScope.launch { uploadQueueUpdate(item) }
        }
    }
}
