/*
 * Gives the supplies lists their row pieces. Catalog rows keep quantity and note in snapshot maps
 * keyed by supply id, custom rows go through GiphyGifItem, a footer adds custom items, and a
 * coroutine block toggles a checklist item. Maps and lists arrive untyped and are cast here.
 * Callers must pass String keys with Int quantities and String notes, and a list of String pairs.
 * A missing entry reads as quantity 0 and an empty note, and writes go straight into the shared
 * maps and lists.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jobs.JobSelectionTask
import app.timesheets.ui.theme.Accent
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import kotlinx.coroutines.CoroutineScope

// The pieces the compiled lists (ChatScreenLambda's supplies-to-get list, GroupedListContent)
// build their items from, under the names they use.

/** A list's item key by its index into the mappings of MappingFunction (12: a catalog supply's id). */
typealias ItemKeyLambda = MappingFunction

/** The same key mappings as GroupedListContent names them (6: a timesheet entry's id). */
typealias ItemKeySelector = MappingFunction

/** A list's item content type: none, as ListItemGetter gives it. */
typealias ItemContentTypeLambda = ListItemGetter

/** The same content type as GroupedListContent names it. */
typealias IndexedContentType = ListItemGetter

/**
 * A catalog supply of the supplies-to-get list: its quantity (in [quantities]) and, where the
 * supply allows one, its note (in [notes]), keyed by the supply's id. [kind] is the compiled
 * lambda's selector.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StateListItemContent(
    entries: List<*>,
    quantities: SnapshotStateMap<*, *>,
    notes: SnapshotStateMap<*, *>,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = entries[index] as SupplyRequestCatalogEntry
    val counts = quantities as SnapshotStateMap<String, Int>
    val texts = notes as SnapshotStateMap<String, String>
    val onQuantityChange = remember(entry) { { value: Int -> counts[entry.id] = value } }
    val onNoteChange = remember(entry) { { value: String -> texts[entry.id] = value } }
    SupplyCatalogRow(
        entry.name,
        counts[entry.id] ?: 0,
        texts[entry.id] ?: "",
        entry.allows_note == true,
        Accent,
        onQuantityChange,
        onNoteChange,
    )
}

/** A custom item of the list (GiphyGifItem of [mode] 1): its quantity, note and remove button. */
fun SnapshotListItemContent(
    items: List<*>,
    quantities: Any?,
    notes: Any?,
    customItems: Any?,
    mode: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    GiphyGifItem(items, quantities, notes, customItems, mode)(this, index)
}

/**
 * The list's last row: the field that names a custom item and the button that adds it (under a
 * "custom:" id made from its name) to [customItems], with a quantity of 1 in [quantities].
 */
@Suppress("UNCHECKED_CAST")
fun ListFooter(
    newItemName: MutableState<*>,
    customItems: SnapshotStateList<*>,
    quantities: SnapshotStateMap<*, *>,
): @Composable LazyItemScope.() -> Unit = {
    val name = newItemName as MutableState<String>
    val addItem = remember(newItemName, customItems, quantities) {
        // Remembered on the three holders, so the same task survives recomposition and a new one
        // is made only when a holder is replaced. The task keeps the state, not the text, so it
        // sees what was typed when it runs.
        JobSelectionTask(
            name,
            customItems as SnapshotStateList<Pair<String, String>>,
            quantities as SnapshotStateMap<String, Int>,
        )
    }
    Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Each keystroke writes the name state, which recomposes the row and re-checks the
        // button's enabled rule.
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { SupplyListLambdas.addItemPlaceholder.invoke(currentComposer, 0) },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
        )
        // Fixed 8 dp gap; the text field's weight takes the rest of the width.
        Spacer(Modifier.width(8.dp))
        // Enabled only with a non-whitespace character: "" and "  " disable it, " a" enables it.
        FilledTonalButton(onClick = { addItem() }, enabled = name.value.isNotBlank()) {
            // Invoked with the button's RowScope and changed 0.
            SupplyListLambdas.addTonalButton.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * A checklist item checked off as loaded (or back), in the form SupplyGridContent launches it:
 * the list and error states untyped, as a coroutine block.
 */
@Suppress("UNCHECKED_CAST")
fun ToggleSupplyRequestJob(
    job: ScheduledJobResponse,
    item: SupplyRequestItem,
    listState: MutableState<Any?>,
    errorState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    ToggleSupplyRequestJob(
        job,
        item,
        listState as MutableState<List<SupplyRequestItem>>,
        errorState as MutableState<String?>,
    ).run()
}
