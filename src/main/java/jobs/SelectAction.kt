/*
 * A function object a list row calls on click: it writes its value into the shared selection
 * state, then sets the open flag to false.
 */
package jobs

import androidx.compose.runtime.MutableState

/**
 * Click action of a row in a pick list: stores the row's value as the selection and closes the
 * list. Kind 2 is the employee list of the Add Entry sheet, the only kind in use.
 */
class SelectAction(
    val value: Any?,
    val selected: MutableState<Any?>,
    val listOpen: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.value = value
        listOpen.value = false
    }
}
