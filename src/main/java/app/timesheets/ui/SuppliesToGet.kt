package app.timesheets.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jobs.JobSelectionTask
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry

// The "Supplies to get" sheet (J16): what the sheet keeps of the catalog, and its custom items.

/** The supplies a job's list can be made from, as getSupplyRequests sends them. */
typealias SuppliesCatalog = List<SupplyRequestCatalogEntry>

/**
 * The custom items of the list: the CUSTOM ITEMS header, a row per item (quantity, note, remove)
 * and the field that adds one under a "custom:" id made from its name.
 */
fun LazyListScope.customSupplyItems(
    customItems: SnapshotStateList<Pair<String, String>>,
    quantities: SnapshotStateMap<String, Int>,
    notes: SnapshotStateMap<String, String>,
    newItemName: MutableState<String>,
) {
    item { ComposableLambdaHolderFour.customItems.invoke(this, currentComposer, 0) }
    items(customItems.size, key = { customItems[it].first }) { index ->
        GiphyGifItem(customItems, quantities, notes, customItems, 1)(this, index)
    }
    item {
        val addItem = remember(newItemName, customItems, quantities) { JobSelectionTask(newItemName, customItems, quantities) }
        Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = newItemName.value,
                onValueChange = { newItemName.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { ComposableLambdaHolderFour.addItemPlaceholder.invoke(currentComposer, 0) },
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
            )
            Spacer(Modifier.width(8.dp))
            FilledTonalButton(onClick = { addItem() }, enabled = newItemName.value.isNotBlank()) {
                ComposableLambdaHolderFour.addTonalButton.invoke(this, currentComposer, 0)
            }
        }
    }
}
