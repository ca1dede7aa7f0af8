/*
 * Fills a LazyColumn with the rows of the supplies-used form. The order is a hint row, an error
 * row only while a message is set, one row per supply keyed by MappingFunction(11), and the dump,
 * truck rental and fuel fee rows. Supply rows share the quantities map, so editing a quantity
 * writes there. State values are read when the list content is built, so a change to them rebuilds
 * the list.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import standin.composableLambda

// LazyColumn content: header, optional error message, one row per item, then three summary rows.
class SuppliesListContent(
    private val errorMessage: MutableState<String?>,
    private val itemsState: MutableState<List<Any?>>,
    private val quantities: SnapshotStateMap<Any?, Any?>,
    private val dumpFee: Double,
    private val dumpFeeText: MutableState<Any?>,
    private val truckRentalFee: Double,
    private val truckRentalFeeText: MutableState<Any?>,
    private val fuelFee: Double,
    private val fuelFeeText: MutableState<Any?>
) : (LazyListScope) -> Unit {

    /**
     * Runs as LazyColumn's content block, so it runs again whenever a state read here changes.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {
        // The hint row comes first and is shown even when the list is empty.
        lazyColumn.item { emptyHint() }
        val message = this.errorMessage.value
        // The error row exists only while a message is set.
        if (message != null) {
            // Kind 4 makes MessageItemContent use the danger colour on a tinted background.
            lazyColumn.item(null, null, composableLambda(-617051863, MessageItemContent(message, 4), true))
        }

        // Read once, so the count, key and content-type lambdas all index the same list.
        val items = this.itemsState.value
        // Lazy lists reject duplicate keys, so the mapper must give each item a different key.
        val keyMapper = MappingFunction(11)
        val count = items.size
        // Captures the snapshot in items, not the state, so a later change to itemsState doesn't
        // shift these keys mid-pass.
        val keyForIndex = { index: Int -> keyMapper(items[index]) } as (Int) -> Any
        val contentTypeForIndex = ListItemGetter(items, 11)
        // Quantity edits in each row go into the shared quantities map.
        val itemContent = ListItemContent(items, this.quantities, 1)
        // The count must equal the list size used by the key and content-type lambdas.
        lazyColumn.items(count, keyForIndex, contentTypeForIndex) { index -> itemContent.invoke(this, index) }
        // Three summary rows in fixed order: index 0, 1 and 2, each paired with its own fee
        // and text.
        lazyColumn.item(null, null, composableLambda(425612210, FeeRowContent(this.dumpFee, 0, this.dumpFeeText), true))
        // Index 1 pairs the truck rental amount with its text state.
        lazyColumn.item(null, null, composableLambda(-1446249519, FeeRowContent(this.truckRentalFee, 1, this.truckRentalFeeText), true))
        // Index 2 is fuel and is always the last row.
        lazyColumn.item(null, null, composableLambda(976856048, FeeRowContent(this.fuelFee, 2, this.fuelFeeText), true))
    }
}
