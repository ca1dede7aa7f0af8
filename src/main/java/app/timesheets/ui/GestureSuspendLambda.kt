package app.timesheets.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer-input block that installs the gesture callback built from both states.
private suspend fun detectZoomToggleTaps(
    scope: PointerInputScope,
    scale: androidx.compose.runtime.MutableState<*>,
    offset: androidx.compose.runtime.MutableState<*>,
) { scope.detectTapGestures(onTap = GestureCallback(scale, offset, 1) as (Offset) -> Unit) }
