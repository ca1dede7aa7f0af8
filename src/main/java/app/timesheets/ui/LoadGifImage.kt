/*
 * Downloads the chosen GIF's bytes and wraps them as a PendingAttachment with a GIF content type
 * and a fixed filename. On failure, errorMessage gets the exception message and pendingImage is
 * left unchanged.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.GiphyGif
import ca.alsatec.timesheets.data.api.downloadBytes

suspend fun LoadGifImage(gif: GiphyGif,
        pendingImage: MutableState<PendingAttachment?>,
        errorMessage: MutableState<String?>) {
    try {
        val bytes = ApiClient.downloadBytes(gif.url)
        pendingImage.value = PendingAttachment(bytes, "image/gif", "gif", "giphy.gif")
    } catch (e: Exception) {
        errorMessage.value = e.message
    }
}
