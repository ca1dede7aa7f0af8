/*
 * Acts as a suspend function taking a CoroutineScope, which it does not use. It fetches the GIF at
 * gif.url and writes exactly one of the two states: the staged attachment on success, or the error
 * message on failure.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.GiphyGif
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.downloadBytes

/**
 * Downloads the GIF's bytes and stages them as a [PendingAttachment] of type image/gif.
 */
class GifDownloadAction(
    private val gif: GiphyGif,
    private val fileState: MutableState<PendingAttachment?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val bytes = ApiClient.downloadBytes(gif.url)
            fileState.value =
                PendingAttachment(
                    bytes,
                    "image/gif",
                    "gif",
                    "giphy.gif",
                )
        } catch (e: Exception) {
            // A failure leaves fileState as it was. Because e.message can be null, errorState may
            // also end up null after a failure.
            errorState.value = e.message
        }
    }
}
