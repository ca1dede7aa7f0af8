package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.EmployeeBasic

// Mode 0 toggles an employee id in a collection; any other mode toggles a label in a set state.
internal class SelectionToggleAction(
    private val mode: Int,
    private val target: Any,
    private val value: Any,
    private val remove: Boolean,
) : () -> Unit {
    override fun invoke(): Unit {
        when (mode) {
            0 -> {
                // A target that is not a MutableCollection<Int> fails here with a
                // ClassCastException.
                val ids = target as MutableCollection<Int>
                val item = value as EmployeeBasic
                // Whether a duplicate add or an absent remove changes anything depends on the
                // collection passed in.
                if (remove) ids.remove(item.id) else ids.add(item.id)
            }
            else -> {
                val label = target as String
                val state = value as MutableState<Set<String>>
                // Set plus and minus return new sets, so the state gets a new value instead of
                // being changed in place.
                state.value = if (remove) state.value - label else state.value + label
            }
        }
    }
}
