/*
 * A pointer-input block that routes a photo's taps: a double tap goes to GestureStateUpdater with
 * the zoom and offset states, a single tap to PhotoTapHandler with onTap and scale.
 */
package app.timesheets.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

class PhotoTapGestures(
    val scale: MutableFloatState,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
    val onTap: () -> Any?
) : suspend (PointerInputScope) -> Unit {
    /**
     * Suspends until the tap detector returns.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        val stateUpdater = GestureStateUpdater(scale, offsetX, offsetY, 1)
        val callback = PhotoTapHandler(onTap, scale)
        // Because onDoubleTap is given, onTap fires only after the double-tap timeout passes.
        pointerScope.detectTapGestures(onDoubleTap = stateUpdater, onTap = callback)
    }
}
