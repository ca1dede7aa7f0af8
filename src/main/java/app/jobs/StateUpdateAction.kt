/*
 * Sets one state's value by kind when clicked, so a single class serves several buttons. The
 * state's type is not checked, so the value written must suit it.
 */
package app.jobs

import androidx.compose.runtime.MutableState

/**
 * Click action on one state, by [kind] (ScreenLambda's buttons): 20 closes the incident dialog,
 * 27 clears the scheduling conflict, 28 clears a text field, 29 flips Show/Hide.
 */
class StateUpdateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val value = state as MutableState<Any?>
        // Any other kind negates the value, which must be a non-null Boolean or the cast throws.
        when (kind) {
            20 -> value.value = false
            27 -> value.value = null
            28 -> value.value = ""
            else -> value.value = !(value.value as Boolean)
        }
    }
}
