/*
 * Implements one callable that updates shared states in one of two ways chosen by kind. Kind 0
 * stores a message and sets two flags; any other kind stores a boolean and, when it is true,
 * copies a number between states.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState

class SubmitStateCallback(val errorState: MutableState<Any?>, val flagState: MutableState<Any?>, val durationState: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a String throws ClassCastException.
                val message = value as String
                errorState.value = message
                flagState.value = true
                durationState.value = false
            }
            else -> {
                val enabled = value as Boolean
                errorState.value = enabled
                if (enabled) {
                    // copy the current number from flagState into durationState
                    durationState.value = (flagState.value as Number).toLong()
                }
            }
        }
    }
}
