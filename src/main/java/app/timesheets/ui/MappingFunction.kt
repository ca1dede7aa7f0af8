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

/**
 * Picks one mapping by index. Each cast throws ClassCastException on a wrong input type; index 17
 * yields Unit, and unknown indexes return the input unchanged.
 */
class MappingFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> (p1 as ChatMessage).id
            // Uppercased first character only; an empty string gives an empty string.
            1 -> (p1 as String).take(1).uppercase()
            2 -> (p1 as String).take(1).uppercase()
            3 -> (p1 as SitePhoto).id
            4 -> (p1 as ScheduledJobResponse).scheduled_date
            // A missing login time becomes an empty string, so the key is never null.
            5 -> (p1 as ScheduledJobResponse).est_login_time ?: ""
            6 -> (p1 as TimesheetEntry).id
            7 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            8 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            9 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            10 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            11 -> (p1 as JobSupplyItem).supply_id
            12 -> (p1 as SupplyRequestCatalogEntry).id
            13 -> (p1 as Pair<*, *>).first
            14 -> (p1 as ChatThreadMessage).id
            15 -> (p1 as String).take(1).uppercase()
            // Only the first character is uppercased; the rest is kept.
            16 -> (p1 as String).replaceFirstChar { it.uppercase() }
            17 -> Unit
            else -> p1
        }
    }

}
