/*
 * Draws the emoji picker's chips and the rows and cells of pick lists and photo grids. Selection
 * lives with the caller: each item compares itself with a shared MutableState or MutableIntState
 * and writes to it on tap. A tap therefore recomposes every item that reads that state and moves
 * the highlight. The three text-row variants all render through ListRow, which chooses background
 * and text colour from a single selected flag.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.SitePhoto
import coil3.compose.AsyncImage

// The rows and cells UiLambda's list and grid kinds lay out, and the reaction picker's options.

/** The emoji a chat message can be reacted with, in picker order. */
val reactionEmojis: List<String> = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

/** The reaction picker's options (UiLambda kind 0). */
val presetOptions: List<String> get() = reactionEmojis

/** One reaction in the picker: a tap picks it and closes the picker. */
@Composable
fun OptionChip(option: String, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    Text(
        option,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.ChipBackground)
            .clickable {
                // onSelect runs before onDismiss, so the choice is delivered while the picker is
                // still shown.
                onSelect(option)
                onDismiss()
            }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        fontSize = 20.sp,
    )
}

/** A row of a pick list (UiLambda kind 1): highlighted while it is the selection; a tap selects it. */
@Composable
fun SelectableRowItem(row: Any?, selection: MutableState<Any?>) =
    ListRow(row.toString(), selection.value == row) { selection.value = row }

/** A row of an indexed list (UiLambda kind 4): highlighted at the selected index; a tap selects it. */
@Composable
fun RowEntry(entry: Any?, items: State<List<Any?>>, selectedIndex: MutableIntState) {
    // indexOf returns the first equal item, so in [a, b, a] tapping either a selects index 0 and
    // both of those rows show as selected. An entry missing from items gives -1.
    val index = items.value.indexOf(entry)
    ListRow(entry.toString(), index == selectedIndex.intValue) { selectedIndex.intValue = index }
}

/** A photo of a grid (UiLambda kind 5): a square thumbnail; a tap opens it (sets the index). */
@Composable
fun GridCell(cell: Any?, index: Int, selectedIndex: MutableIntState) {
    // A SitePhoto shows its thumbnail, falling back to its full url. Any other cell goes to
    // AsyncImage as the model itself and gets no content description.
    val model = (cell as? SitePhoto)?.let { it.thumb_url ?: it.url } ?: cell
    AsyncImage(
        model = model,
        contentDescription = (cell as? SitePhoto)?.caption,
        modifier = Modifier
            .aspectRatio(1f)
            .background(AppColors.placeholder)
            .clickable { selectedIndex.intValue = index },
        contentScale = ContentScale.Crop,
    )
}

/** The items one grid section shows (UiLambda's last kind). */
class ItemGroup(val items: List<Any?>)

/** An item of a grid section: highlighted while it is the selection; a tap selects it. */
@Composable
fun GridEntry(item: Any?, selection: MutableState<Any?>) =
    ListRow(item.toString(), selection.value == item) { selection.value = item }

/**
 * Selection shows by colour only: SurfaceVariant with Accent text when selected, Surface with
 * TextPrimary otherwise. Padding comes after clickable, so the padded area is part of the tap
 * target.
 */
@Composable
private fun ListRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) AppColors.SurfaceVariant else AppColors.Surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (selected) AppColors.Accent else AppColors.TextPrimary,
    )
}
