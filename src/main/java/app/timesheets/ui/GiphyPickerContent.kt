/*
 * Renders a GIF search panel: a text field bound directly to queryState, an optional error line, a
 * spinner, a two-column grid of results and a fixed attribution line. It only reads the error,
 * loading and item states and writes the query, so whatever fetches results must watch queryState
 * and fill the other states. Each result goes untyped to gifController.GifCell for drawing, and a
 * tap reports that item and then closes the picker.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * Results are typed Any, so this function never looks inside one; only GifCell and onGifSelected
 * see their contents.
 */
@Composable
fun GiphyPickerContent(
    onGifSelected: (Any) -> Unit,
    onDismiss: () -> Unit,
    gifController: GifController,
    queryState: MutableState<String>,
    errorState: State<String?>,
    loadingState: State<Boolean>,
    itemsState: State<List<Any>>
) {
    // Width is 95% of the parent: a 400dp parent gives 380dp, and the 12dp padding on each side
    // leaves 356dp for the children.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .fillMaxHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.Surface)
            .padding(12.dp)
    ) {
        // Each keystroke replaces queryState.value, and the field shows whatever that state holds,
        // so the caller can also clear or set the query.
        OutlinedTextField(
            value = queryState.value,
            onValueChange = { queryState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search GIFs") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.OnSurface,
                unfocusedTextColor = AppColors.OnSurface,
                focusedContainerColor = AppColors.SurfaceVariant,
                unfocusedContainerColor = AppColors.SurfaceVariant,
                cursorColor = AppColors.Primary,
                focusedBorderColor = AppColors.Primary.copy(alpha = 0.4f),
                unfocusedBorderColor = AppColors.Secondary
            )
        )
        // Copying into a local lets the null check below smart-cast it to String, which a direct
        // read of the State property cannot be.
        val error = errorState.value
        if (error != null) {
            Text(
                text = error,
                modifier = Modifier.padding(8.dp),
                color = AppColors.Error,
                fontSize = 12.sp
            )
        }
        // Spinner only while the first page of results is still loading
        if (loadingState.value && itemsState.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.Accent
                )
            }
        }
        // weight(1f) gives the grid all the height the other children leave, which keeps the
        // attribution line at the bottom; with 356dp of width and 8dp spacing, each column is
        // 174dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f).padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // While items already exist, a new load shows them with no spinner. On a tap,
            // onGifSelected runs before onDismiss, so the choice is delivered before the picker is
            // closed.
            items(itemsState.value) { gif ->
                gifController.GifCell(gif = gif, onClick = {
                    onGifSelected(gif)
                    onDismiss()
                })
            }
        }
        Text(
            text = "Powered by GIPHY",
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            color = AppColors.TextMuted,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
