/*
 * Toggles a Boolean state on each click, true to false and back.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState

/**
 * Click action that flips a Boolean state. Kind 16 opens and closes the employee list of the Add
 * Entry sheet; kind 29 is the All action of SaveListBarContent.
 */
class StateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    /**
     * The unchecked cast means a state holding null or a non-Boolean throws on invoke; kind is
     * never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = !(state.value as Boolean)
    }
}
