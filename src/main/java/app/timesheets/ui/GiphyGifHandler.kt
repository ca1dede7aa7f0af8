package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.GiphyGif
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.timesheets.ui.LoadGifImage as loadSelectedGif

/**
 * Handles a picked GIF by launching the matching loader in [scope];
 * [gifSelectionKind] 0 selects the first loader, any other value the second.
 */
internal class GiphyGifHandler(
    private val scope: CoroutineScope,
    private val gifState: MutableState<GifPreview?>,
    private val gifSelectionState: MutableState<String?>,
    private val gifSelectionKind: Int,
) : (GiphyGif) -> Unit {
    /**
     * Being a (GiphyGif) -> Unit, an instance can be passed directly wherever a GIF-picked
     * callback is expected.
     */
    override operator fun invoke(gif: GiphyGif) {
        // Every value other than 0, including negatives, uses the preview loader.
        when (gifSelectionKind) {
            0 -> scope.launch { loadSelectedGif(gif, gifState, gifSelectionState) }
            else -> scope.launch { loadSelectedGifPreview(gif, gifState, gifSelectionState) }
        }
    }
}
