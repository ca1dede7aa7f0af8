/*
 * Fetches the playback URL for one training video and loads it into the given ExoPlayer as its
 * media item. It then prepares the player and sets it to start playing as soon as it is ready. An
 * exception from the URL call or the player is reported through the error message state. The
 * coroutine scope passed to invoke is not used.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import ca.alsatec.timesheets.data.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.trainingVideoURL

class TrainingVideoLoader(
    private val videoId: String,
    private val player: ExoPlayer,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.load()
    }

    // Resolves the video URL and starts playback; the loading flag is cleared either way.
    private suspend fun load() {
        try {
            val url = ApiClient.trainingVideoURL(this.videoId)
            this.player.setMediaItem(MediaItem.fromUri(url))
            this.player.prepare()
            this.player.playWhenReady = true
        } catch (e: Exception) {
            val message = e.message
            // A null exception message falls back to fixed text, so a failure always leaves a
            // non-null error.
            this.errorMessage.value = message ?: "Failed to load video"
        } finally {
            this.loading.value = false
        }
    }
}
