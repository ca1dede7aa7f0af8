/*
 * Draws one cell of a lazily built list, picked from the shared items list by index, with three
 * untyped slots whose meaning depends on mode. Every slot is cast unchecked, so the caller must
 * pass types that match the mode or the cast fails at runtime. In the quantity mode the slots are
 * the caller's snapshot-state maps and selection list, so edits and removals write straight into
 * that shared state and recompose whatever reads it.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.PiAccent
import app.timesheets.ui.theme.PiCard
import ca.alsatec.timesheets.data.model.GiphyGif
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import app.timesheets.ui.drawQuantityRow as ItemQuantityRow

// Mode 0 renders a GIF grid cell; any other mode renders a quantity/note row for a keyed item.
@Suppress("UNCHECKED_CAST")
class GiphyGifItem(
    private val items: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                val gif = items[index] as GiphyGif
                val onGifClick = first as (GiphyGif) -> Unit
                val onPreviewClick = second as () -> Unit
                // Built from the current Context and the gif's preview URL, so the grid cell loads
                // the preview rather than the gif's url.
                val previewRequest =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(gif.previewUrl)
                        .build()
                AsyncImage(
                    model = previewRequest,
                    contentDescription = gif.title,
                    imageLoader = third as ImageLoader,
                    contentScale = ContentScale.Crop,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(PiCard)
                            .clickable {
                                // onPreviewClick always runs first, then onGifClick receives this
                                // cell's gif.
                                onPreviewClick()
                                onGifClick(gif)
                            },
                )
            }

            else -> {
                // Generics are erased, so this cast only checks for a Pair; a non-String key or
                // label fails later, where it is used.
                val (key, label) = items[index] as Pair<String, String>
                val counts = first as SnapshotStateMap<String, Int>
                val notes = second as SnapshotStateMap<String, String>
                val selectedKeys = third as SnapshotStateList<Pair<String, String>>
                // A key absent from the maps reads as count 0 and an empty note.
                val count = counts[key] ?: 0
                val note = notes[key] ?: ""
                // remember(key) keeps one lambda per key across recompositions and builds a new
                // one when a different key lands at this index.
                val onCountChange = remember(key) { { value: Int -> counts[key] = value } }
                val onNoteChange = remember(key) { { value: String -> notes[key] = value } }
                val onRemove =
                    remember(key) {
                        {
                            // Drops every selected pair with this key, duplicates included, then
                            // clears its count and note, so a key picked again starts at 0 with an
                            // empty note.
                            selectedKeys.removeAll { it.first == key }
                            counts.remove(key)
                            notes.remove(key)
                            // An explicit Unit makes the lambda return Unit rather than the
                            // removed note.
                            Unit
                        }
                    }
                ItemQuantityRow(label, count, note, true, PiAccent, onCountChange, onNoteChange, onRemove)
            }
        }
    }
}
