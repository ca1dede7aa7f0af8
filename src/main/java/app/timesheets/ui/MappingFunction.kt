/*
 * Picks one of a fixed set of key, label and grid-span functions by index and applies it to the
 * given item.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.model.JobSupplyItem
import ca.alsatec.timesheets.data.model.SitePhoto
import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry
import ca.alsatec.timesheets.data.model.TimesheetEntry
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MappingFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type for its index throws ClassCastException. An index with no
        // branch returns the value unchanged.
        return when (index) {
            0 -> (value as ChatMessage).id
            // Takes the initial letter: "smith" gives "S", and an empty string gives "".
            1 -> (value as String).take(1).uppercase()
            2 -> (value as String).take(1).uppercase()
            3 -> (value as SitePhoto).id
            4 -> (value as ScheduledJobResponse).scheduled_date
            5 -> (value as ScheduledJobResponse).est_login_time ?: ""
            6 -> (value as TimesheetEntry).id
            // Each of 7 to 10 makes the item span the full width of its grid row.
            7 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            8 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            9 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            10 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            11 -> (value as JobSupplyItem).supply_id
            12 -> (value as SupplyRequestCatalogEntry).id
            13 -> (value as Pair<*, *>).first
            14 -> (value as ChatThreadMessage).id
            15 -> (value as String).take(1).uppercase()
            // Capitalizes only the first character: "pending" gives "Pending", and the rest of the
            // string is left as it is.
            16 -> (value as String).replaceFirstChar { it.uppercase() }
            // Returns Unit for every input.
            17 -> Unit
            else -> value
        }
    }

}
