/*
 * Runs SupplyRequestItemCoroutine for the job and a given item inside a coroutine launched in the
 * caller's scope.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the supply request work for the given item in [scope].
 */
class SupplyItemHandler(
    private val scope: CoroutineScope,
    private val job: ScheduledJobResponse,
    private val isSaving: MutableState<List<SupplyRequestItem>>,
    private val errorMessage: MutableState<String?>,
) : Function1<SupplyRequestItem, Unit> {
    override fun invoke(item: SupplyRequestItem) {
        // invoke returns at once; each call launches its own coroutine, so several requests can
        // run at the same time.
        scope.launch {
            SupplyRequestItemCoroutine(job, item, isSaving, errorMessage)()
        }
    }
}
