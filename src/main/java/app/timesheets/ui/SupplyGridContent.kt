/*
 * Two behaviours share one function object, chosen by kind. Kind 0 fills a lazy grid from the list
 * in state, drawing each entry with GiphyGifItem. Kind 1 launches a ToggleSupplyRequestJob for the
 * supply item it receives. The private constructor stores untyped slots (content, response, extra)
 * whose meaning depends on kind, and invoke casts them back in the same order.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import coil3.ImageLoader
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [kind] 0 fills a lazy grid with the items held in [state]; [kind] 1 launches the
 * supply request job for the item it is called with.
 */
class SupplyGridContent private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val content: Any,
    private val response: Any,
    private val extra: Any
) : (Any?) -> Unit {

    /**
     * Kind 0 slots: content holds onGifSelect, response holds onDismiss, extra holds the
     * ImageLoader.
     */
    constructor(
        reactionList: MutableState<*>,
        onGifSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        listState: ImageLoader
    ) : this(0, reactionList, onGifSelect, onDismiss, listState)

    /**
     * Kind 1 slots: content holds the scope, response holds the scheduled job, extra holds the
     * request state.
     */
    constructor(
        scope: CoroutineScope,
        response: ScheduledJobResponse,
        supplyState: MutableState<*>,
        requestState: MutableState<*>
    ) : this(1, supplyState, scope, response, requestState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be the grid scope; any other value throws on this
                // cast.
                val lazyScope = value as LazyGridScope
                val items = state.value as List<Any?>
                val size = items.size
                val contentType = ListItemGetter(items, 0)
                val onGifSelect = content as (Any?) -> Unit
                val onDismiss = response as () -> Unit
                val listState = extra as ImageLoader
                val itemContent = GiphyGifItem(items, onGifSelect, onDismiss, listState, 0)
                // With null key and span arguments, entries are keyed by position and take the
                // default span.
                lazyScope.items(size, null, null, contentType) { index -> itemContent(this, index) }
            }
            else -> {
                val item = value as SupplyRequestItem
                val scope = content as CoroutineScope
                val scheduledJob = response as ScheduledJobResponse
                val listState = state as MutableState<Any?>
                val errorState = extra as MutableState<Any?>
                val job = ToggleSupplyRequestJob(scheduledJob, item, listState, errorState)
                // launch returns at once, and the job runs later in the supplied scope.
                scope.launch(block = job)
            }
        }
    }
}
