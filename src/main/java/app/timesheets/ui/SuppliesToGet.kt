/*
 * Declares the catalog type of the supplies-to-get sheet and the lazy-list section for its custom
 * items. Each custom item is a pair whose first value is its id. Quantities and notes sit in
 * snapshot maps keyed by that id, shared with the footer that adds new items.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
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
    // The header is a shared static lambda, so it is built once, not per composition.
    item(null, null, SupplyListLambdas.customItems)
    // Keys are the pair's first value, so two custom items with the same id would clash.
    // customItems is passed both as the row source and as the list a row removes from.
    items(customItems.size, key = { customItems[it].first }, itemContent = SnapshotListItemContent(customItems, quantities, notes, customItems, 1))
    // The footer comes last and writes new items into the same list and map this section reads.
    item(content = ListFooter(newItemName, customItems, quantities))
}
