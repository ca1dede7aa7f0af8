package app.timesheets.ui

import android.content.Context
import android.net.Uri
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.downloadBytes
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * equals and hashCode compare bytes by array identity, not content.
 */
data class PendingAttachment(
    val bytes: ByteArray,
    val contentType: String,
    val messageType: String,
    val filename: String,
) {
    companion object {
        /** The photo behind [uri], re-encoded as JPEG unless it is a GIF (see [loadImageFromUri]). */
        suspend fun fromUri(context: Context, uri: Uri): PendingAttachment =
            withContext(Dispatchers.IO) { loadImageFromUri(context, uri) } ?: throw IOException("Couldn't read that image.")

        /** The GIF of a search result, by its id, downloaded to be sent as a `gif` message. */
        suspend fun fromGif(gifId: String): PendingAttachment {
            val gif = GiphyService.find(gifId) ?: throw IOException("Choose a GIF to attach.")
            return PendingAttachment(ApiClient.downloadBytes(gif.url), "image/gif", "gif", "giphy.gif")
        }
    }
}
