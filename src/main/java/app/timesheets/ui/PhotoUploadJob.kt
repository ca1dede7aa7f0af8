/*
 * Turns a picked image into a queued upload: compresses it and decodes a thumbnail on the IO
 * dispatcher, appends a QUEUED CachedItem to the shared upload queue, then kicks the queue
 * processor.
 */
package app.timesheets.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import app.timesheets.ui.UploadQueue.processUploadQueue
import app.timesheets.ui.UploadQueue.uploadQueue

internal suspend fun photoUploadJob(
    fileName: String,
    priority: Int,
    context: Context,
    uri: Uri,
) {
    // A null compression result ends the job with nothing queued.
    val bs = withContext(Dispatchers.IO) { ImageCompressor(context, uri).compress() } ?: return
    val bitmap = withContext(Dispatchers.IO) { BitmapDownscaler(bs).decode() }
    val queuedPhoto = uploadQueue.value
    // A random id identifies this item when uploadQueueUpdate later finds, removes or re-marks it.
    val id = UUID.randomUUID().toString()
    uploadQueue.value = queuedPhoto + CachedItem(
        id = id,
        estimate = fileName,
        roomId = priority,
        bytes = bs,
        thumb = bitmap,
        state = UploadStatus.QUEUED,
        attempts = 0,
    )
    // Called only after the item is in the queue, so the processor sees it.
    processUploadQueue()
}
