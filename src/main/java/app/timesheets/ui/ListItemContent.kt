/*
 * Renders the row at index according to kind. Both the item and data are read through casts, so
 * items and data must match kind or the casts throw.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list item content. kind 0 = chat thread rows; any other kind = supply
 * rows showing the item's name and its count from the shared count map.
 */
class ListItemContent(
    private val items: kotlin.collections.List<Any?>,
    private val data: Any?,
    private val kind: kotlin.Int
) : ItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: kotlin.Int) {
        when (kind) {
            0 -> {
                val chat = items[index] as ca.alsatec.timesheets.data.model.ChatThread
                ChatThreadRow(chat, data as (ca.alsatec.timesheets.data.model.ChatThread) -> Unit)
            }
            else -> {
                val sup = items[index] as ca.alsatec.timesheets.data.model.JobSupplyItem
                val id = sup.supply_id
                // A supply id absent from the map reads as 0.
                val qty = (data as androidx.compose.runtime.snapshots.SnapshotStateMap<String, kotlin.Int>)[id] ?: 0
                val name = sup.name
                // Both SupplyCountAction get the same map, supply and count in a different order.
                // Both are rebuilt whenever the supply or count changes, so they hold the current
                // count.
                quantityRow(
                    name,
                    qty,
                    androidx.compose.runtime.remember(sup, qty) { SupplyCountAction(data, sup, qty) },
                    androidx.compose.runtime.remember(qty, sup) { SupplyCountAction(qty, data, sup) }
                )
            }
        }
    }

}
