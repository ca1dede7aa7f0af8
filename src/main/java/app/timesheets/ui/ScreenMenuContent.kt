/*
 * Supplies a top-bar overflow menu and a grid body for a screen. ScreenTopBarActions shows a
 * more-options button that sets expanded to true. The dropdown it opens hosts ScreenMenuContent,
 * whose single entry closes the menu and sets sessionState to true. ScreenGridContent stands apart
 * from the menu and renders each string in gridItems as one cell of a lazy vertical grid.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.ScreenMenuContent(items: ArrayList<String>, selectedItems: MutableState<List<String>>, expanded: MutableState<Boolean>, sessionState: MutableState<Boolean>) {
    // The entry is enabled only when both selectedItems and items are empty. Its label lists the
    // selected entries before items, separated by commas.
    val enabled = selectedItems.value.isEmpty() && items.isEmpty()
    androidx.compose.material3.DropdownMenuItem(
        text = { Text((selectedItems.value + items).joinToString()) },
        onClick = {
            expanded.value = false
            sessionState.value = true
        },
        leadingIcon = { Icon(Icons.Default.Clear, contentDescription = null) },
        enabled = enabled
    )
}

@Composable
fun RowScope.ScreenTopBarActions(expanded: MutableState<Boolean>, items: ArrayList<String>, selectedItems: MutableState<List<String>>, sessionState: MutableState<Boolean>) {
    IconButton(onClick = { expanded.value = true }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
    // Tapping outside the menu goes through onDismissRequest, which clears expanded without
    // touching sessionState.
    androidx.compose.material3.DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        ScreenMenuContent(items, selectedItems, expanded, sessionState)
    }
}

@Composable
fun ScreenGridContent(padding: PaddingValues, columns: GridCells, contentPadding: PaddingValues, spacing: Arrangement.HorizontalOrVertical, gridItems: MutableState<List<String>>) {
    // The same spacing is used in both directions, and the padding is applied after fillMaxSize so
    // it insets the grid within its full-size bounds.
    LazyVerticalGrid(
        columns = columns,
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentPadding = contentPadding,
        verticalArrangement = spacing,
        horizontalArrangement = spacing
    ) {
        // Reading gridItems.value here means that assigning a new list recomposes the grid, with
        // one Text per string.
        items(gridItems.value) { item ->
            Text(item)
        }
    }
}
