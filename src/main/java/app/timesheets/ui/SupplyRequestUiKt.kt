/*
 * Draws the supply request UI in Compose: a stepper row for one item's quantity and note, a
 * collapsible checklist of supply items with a loaded count, and a bottom sheet for building a
 * request for a scheduled job. The row keeps no state and reports every change through its
 * callbacks, and the checklist remembers only its expanded flag. The sheet holds quantities, notes
 * and custom items in snapshot state keyed by string id, starts a one-time load when it opens, and
 * recounts the selected entries with hasSelection on each composition. It then hands its state
 * holders and that total to ModalBottomSheetContent. The file-level JvmName sets the Java class
 * name that holds these top-level functions.
 */
@file:JvmName("SupplyRequestUiKt")

package app.timesheets.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry
import ca.alsatec.timesheets.data.model.SupplyRequestItem

// A single quantity row with decrement/increment buttons and optional note.

@androidx.compose.runtime.Composable
@JvmName("drawQuantityRow")
fun drawQuantityRow(
    label: String,
    quantity: Int,
    note: String,
    showNote: Boolean,
    color: Color,
    onQuantityChange: (Int) -> Unit,
    onNoteChange: (String) -> Unit,
    onRemove: (() -> Unit)?,
) {
    // A row is highlighted once it has a quantity or a note.
    val highlighted = quantity > 0 || note.isNotBlank()
    // Highlighted rows get a faint tint of the row colour at 6% alpha; others use the plain
    // surface colour, so the row and its border change together.
    val bg = if (highlighted) color.copy(alpha = 0.06f) else AppColors.Surface
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(bg)
            .border(
                1.dp,
                if (highlighted) color.copy(alpha = 0.4f) else AppColors.Border,
                RoundedCornerShape(8.dp)
            )
            .padding(10.dp)
    ) {
        // Header line: the label takes all spare width through weight(1f), so the stepper and the
        // optional remove button stay at the right edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                label,
                modifier = Modifier.weight(1f),
                color = if (highlighted) color else AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Normal
            )
            // The stepper has its own clipped background, so the minus, count and plus read as one
            // control.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.Stepper),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decrement is clamped at zero: from quantity 0 it reports maxOf(0, -1) = 0, so
                // the callback never receives a negative value.
                TextButton(
                    onClick = { onQuantityChange(maxOf(0, quantity - 1)) },
                    modifier = Modifier.size(34.dp, 30.dp),
                    contentPadding = PaddingValues(0.dp)
                ) { Text("-") }
                // The minimum width keeps the stepper from narrowing when the count is a single
                // digit; the count turns from muted to the row colour once it is above zero.
                Text(
                    text = quantity.toString(),
                    modifier = Modifier.widthIn(min = 28.dp),
                    color = if (quantity > 0) color else AppColors.TextMuted,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Increment reports quantity + 1; the row does not store the new value, so the
                // caller must pass it back in for the display to change.
                TextButton(
                    onClick = { onQuantityChange(quantity + 1) },
                    modifier = Modifier.size(34.dp, 30.dp),
                    contentPadding = PaddingValues(0.dp)
                ) { Text("+") }
            }
            // The remove button is drawn only when a callback is supplied; passing null hides it
            // together with its 6 dp gap.
            if (onRemove != null) {
                Spacer(Modifier.width(6.dp))
                IconButton(onClick = onRemove, modifier = Modifier.size(30.dp)) {
                    Icon(Icons.Default.Close, contentDescription = "Remove")
                }
            }
        }
        // Hiding the note field does not clear the note, so a non-blank note still highlights the
        // row when showNote is false.
        if (showNote) {
            Spacer(Modifier.height(6.dp))
            // The field is single line and writes straight through onNoteChange, so the caller
            // owns the text.
            OutlinedTextField(
                value = note,
                onValueChange = onNoteChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontSize = 12.sp),
                placeholder = { Text("Note") },
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.TextPrimary,
                    unfocusedTextColor = AppColors.TextPrimary,
                    focusedContainerColor = AppColors.Surface,
                    unfocusedContainerColor = AppColors.Surface,
                    cursorColor = color,
                    focusedBorderColor = color.copy(alpha = 0.4f),
                    unfocusedBorderColor = AppColors.Border
                )
            )
        }
    }
}

// ── Supply Request Checklist Composable ──────────────────────────────
// Collapsible checklist of supply items, showing how many are loaded.

@androidx.compose.runtime.Composable
fun drawSupplyChecklist(
    items: List<SupplyRequestItem>,
    initiallyExpanded: Boolean = false,
    onToggle: (SupplyRequestItem) -> Unit,
) {
    // remember has no key, so initiallyExpanded is read only on first composition; later changes
    // to the parameter do not reopen or close the list.
    var expanded by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(initiallyExpanded) }
    val count = items.size
    var checkedCount = 0
    // Counts the checked items. With no items it stays 0 and the header reads "0/0 loaded".
    if (count > 0) checkedCount = items.count { it.checked }
    // Requires at least one item, so an empty list never shows as done. With 3 items all checked,
    // for example, the border and count turn to the success colour.
    val allDone = checkedCount == count && count > 0
    val borderColor = if (allDone) AppColors.Success.copy(alpha = 0.5f) else AppColors.Accent.copy(alpha = 0.35f)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.Card)
            .border(1.dp, borderColor, RoundedCornerShape(10.dp))
    ) {
        // The whole header row is the tap target that flips expanded.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("📋", fontSize = 13.sp)
            Spacer(Modifier.width(6.dp))
            Text(
                "SUPPLIES TO GET",
                color = AppColors.Accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.4.sp
            )
            Spacer(Modifier.width(8.dp))
            // Shows progress as checked over total, for example "2/5 loaded" when two of five
            // items are checked.
            Text(
                "$checkedCount/$count loaded",
                color = if (allDone) AppColors.Success else AppColors.TextMuted,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The weighted spacer pushes the arrow icon to the far right whatever the text widths.
            Spacer(Modifier.weight(1f))
            Icon(
                if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = AppColors.TextMuted
            )
        }

        // The item rows are composed only while expanded and animate in and out on each toggle.
        AnimatedVisibility(visible = expanded) {
            // The rows (SupplyRequestList) hand the tapped item itself to onToggle.
            @Suppress("UNCHECKED_CAST")
            SupplyRequestList(items, onToggle as (Any?) -> Any?).invoke(this, currentComposer, 0)
        }
    }
}

// ── Supply Request Sheet ────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun showJobRequestDialog(
    response: ScheduledJobResponse?,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open fully expanded rather than at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Loading starts true, so the first frame is composed as not loaded; the same holder is passed
    // to both the loader and the sheet content.
    val loading = androidx.compose.runtime.remember { mutableStateOf(true) }
    val saving = androidx.compose.runtime.remember { mutableStateOf(false) }
    // The catalog starts as an empty list, not null, and orEmpty on the next line turns a null
    // catalog into an empty list too, so the counts below are zero until entries arrive.
    val catalog = androidx.compose.runtime.remember { mutableStateOf<SuppliesCatalog?>(emptyList()) }
    val items = catalog.value.orEmpty()
    // Keyed by catalog entry id or by custom item id. These maps are snapshot state, so the
    // totals below recompute on every change.
    val quantities = androidx.compose.runtime.remember { mutableStateMapOf<String, Int>() }
    val notes = androidx.compose.runtime.remember { mutableStateMapOf<String, String>() }
    // Custom items are pairs whose first element is used as their key in the quantities and notes
    // maps.
    val customItems = androidx.compose.runtime.remember { mutableStateListOf<Pair<String, String>>() }
    // The new-item text is remembered outside the key block, so it survives when that block's
    // content is rebuilt.
    val newItemName = androidx.compose.runtime.remember { mutableStateOf("") }

    // Catalog entries are matched by id and custom items by the first element of their pair. Both
    // are looked up in the same quantities and notes maps, so a custom name equal to a catalog id
    // is counted twice. For example, 2 selected catalog entries and 1 custom item give "Save list
    // (3 items)".
    var selected = 0
    // Catalog entries that have a quantity or note are counted separately from custom items, and
    // the two counts are then added into total.
    val sel = items.count { hasSelection(quantities, notes, it.id) }
    customItems.forEach { item -> if (hasSelection(quantities, notes, item.first)) selected++ }
    val total = sel + selected

    // Keyed on Unit, the effect runs once when the sheet enters composition and is not restarted
    // by recomposition or by a later change of response.
    LaunchedEffect(Unit) {
        if (response == null) {
            // With no job there is nothing to load, so the sheet closes itself.
            onDismiss()
            return@LaunchedEffect
        }
        // The loader receives the same state holders the sheet reads, so values written to them
        // show up here on the next recomposition.
        loadSupplyRequestsJob(response, onError, onDismiss, catalog, quantities, notes, customItems, loading)
    }

    // Reading loading.value in composition subscribes this function to it, so a change to the flag
    // recomposes the sheet and changes the key below.
    val loaded = !loading.value
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.Card
    ) {
        // All sheet content sits in one full-width column with 16 dp padding.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Save is blocked while loading or saving, so it cannot be pressed before the effect
            // has run.
            // Keyed on the loading flag as this composition reads it, so the sheet (a window of
            // its own) is drawn anew once the list has loaded.
            if (response != null) key(loaded) {
                // State remembered inside this key block is dropped when loaded changes; the state
                // holders passed in are remembered above and are kept.
                ModalBottomSheetContent(scope, response, onSaved, onError, loading, catalog, customItems, newItemName, notes, quantities, saving, total)
            }
        }
    }
}

// True when the entry has a positive quantity or a non-blank note.
fun hasSelection(quantities: SnapshotStateMap<String, Int>, notes: SnapshotStateMap<String, String>, id: String): Boolean {
    // A missing quantity counts as 0 and a missing or blank note as no note. For example, quantity
    // 0 with note "  " gives false, and quantity 0 with note "x" gives true.
    return (quantities[id] ?: 0) > 0 || (notes[id]?.isNotBlank() == true)
}
