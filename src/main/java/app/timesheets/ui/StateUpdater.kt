/*
 * Writes one argument into a shared MutableState according to id: 0 casts it to String, 1 to Long.
 * Any other id treats it as a LazyGridScope and adds one GridOptionItem per gridOptions entry,
 * each bound to state.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState

class StateUpdater(val state: MutableState<Any?>, val id: Int) : (Any?) -> Unit {
        override fun invoke(arg: Any?) {
            when (id) {
                0 -> {
                    val text = arg as String
                    state.value = text
                }
                1 -> {
                    val value = arg as Long
                    state.value = value
                }
                else -> {
                    // An argument of the wrong type throws ClassCastException here.
                    val gridScope = arg as LazyGridScope
                    gridScope.items(gridOptions) { option ->
                        GridOptionItem(option, state)
                    }
                }
            }
        }
}
