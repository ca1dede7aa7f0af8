package app.timesheets.ui

import androidx.compose.runtime.MutableState
import L.f

// Scrolls the list to its last item, if there is one.
suspend fun RemoveLastItem(
        scope: L.O_2,
        items: MutableState<List<Any>>) {
    // The guard keeps the index at zero or above. An empty list makes no call.
    if (items.value.isNotEmpty()) {
        scope.f(items.value.size - 1)
    }
}
