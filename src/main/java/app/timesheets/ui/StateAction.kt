package app.timesheets.ui

import androidx.compose.runtime.MutableState

/**
 * Click action that flips a Boolean state. Kind 16 opens and closes the employee list of the Add
 * Entry sheet, the only kind in use.
 */
class StateAction(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
