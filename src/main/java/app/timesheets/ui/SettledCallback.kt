/*
 * Handles a swipe-box value change by storing the entry in entryState, but only when the target is
 * not Settled and shouldSave is true; any other case leaves the state untouched.
 */
package app.timesheets.ui

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.TimesheetEntry

private class SettledCallback(
    val shouldSave: Boolean,
    val entry: TimesheetEntry,
    val entryState: MutableState<TimesheetEntry?>
) : (SwipeToDismissBoxValue) -> Boolean {
    // The swipe is never confirmed; it only records the swiped entry.
    override fun invoke(value: SwipeToDismissBoxValue): Boolean =
        if (value != SwipeToDismissBoxValue.Settled && shouldSave) {
            entryState.value = entry
            false
        } else {
            false
        }
}
