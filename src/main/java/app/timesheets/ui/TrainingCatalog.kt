/*
 * Exposes the training catalogue and loads its videos into a player. trainingCategories reads
 * HowToGuides.guides afresh on each access and casts it to a list of TrainingCategory. loadVideo
 * switches to a dispatcher on the player's application looper, runs TrainingVideoLoader with fresh
 * state holders, and then reports through the callbacks on that same thread.
 */
package app.timesheets.ui

import android.os.Handler
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** The videos of a training category are the catalogue's TrainingVideo entries. */
typealias TutorialVideo = TrainingVideo

/** What the video page plays: the id of the training video, which VideoPlayer loads. */
data class VideoScreenState(val videoUrl: String)

/** The training catalogue (HowToGuides): pack, wrap and load, each with its videos. */
@Suppress("UNCHECKED_CAST")
val trainingCategories: List<TrainingCategory>
    get() = HowToGuides.guides as List<TrainingCategory>

/**
 * Asks the backend for the video's address and hands it to the player (TrainingVideoLoader), then
 * reports the error message, if any, and the end of loading. The player is used only on the thread of
 * its application looper, so the loader resumes there after the request.
 */
suspend fun loadVideo(
    videoId: String,
    exoPlayer: ExoPlayer,
    onError: (String) -> Unit,
    onLoading: (Boolean) -> Unit,
) = withContext(Handler(exoPlayer.applicationLooper).asCoroutineDispatcher()) {
    val error = mutableStateOf<String?>(null)
    val loading = mutableStateOf(true)
    TrainingVideoLoader(videoId, exoPlayer, error, loading).invoke(this)
    /**
     * The callbacks see only what the loader left when it returned: onError runs only when a
     * message was set, while onLoading always runs.
     */
    error.value?.let(onError)
    onLoading(loading.value)
}
