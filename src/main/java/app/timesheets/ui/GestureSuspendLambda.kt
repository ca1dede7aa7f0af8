package app.timesheets.ui

import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer-input block that installs the gesture callback built from both states.
private suspend fun detectZoomToggleTaps(
    scope: PointerInputScope,
    scale: androidx.compose.runtime.MutableState<*>,
    offset: androidx.compose.runtime.MutableState<*>,
) { J.w1_2.d(scope, GestureCallback(scale, offset, 1)) }
