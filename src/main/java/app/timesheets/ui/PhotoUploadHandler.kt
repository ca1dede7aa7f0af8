/*
 * Serves as a one-argument callback that takes a picker result and queues estimate uploads for a
 * fixed job and slot through UploadQueue. Mode 0 expects a List of Uri, and every other mode
 * expects one Uri.
 */
package app.timesheets.ui

import android.content.Context
import android.net.Uri

class PhotoUploadHandler(
    val context: Context,
    val slot: Int,
    val mode: Int,
    val jobId: String
) : Function1<Any, Unit> {
    // Mode 0 receives a list of picked URIs, any other mode a single URI.
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = value as List<Uri>
                // Each URI is queued as its own upload with the same slot. An empty list queues
                // nothing. If the value does not match the mode, the cast throws
                // ClassCastException.
                for (uri in uris) {
                    UploadQueue.enqueueEstimateUpload(
                        context = context,
                        jobId = jobId,
                        slot = slot,
                        uriString = uri
                    )
                }
            }
            else -> {
                UploadQueue.enqueueEstimateUpload(
                    context = context,
                    jobId = jobId,
                    slot = slot,
                    uriString = value as Uri
                )
            }
        }
    }
}
