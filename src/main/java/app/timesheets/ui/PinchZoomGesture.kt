/*
 * A pointer-input block that turns pinch and drag gestures into updates of a photo's scale and x
 * and y offsets through PointerStateUpdater.
 */
package app.timesheets.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class PinchZoomGesture(
    val scale: MutableFloatState,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState
) : suspend (PointerInputScope) -> Unit {
    /**
     * Suspends until the gesture loop finishes. Unlike PhotoTapGestures, no value callback is
     * passed, only the state updater.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        val stateUpdater = PointerStateUpdater(scale, offsetX, offsetY)
        // With panZoomLock false, the pan and zoom of one gesture are reported together instead of
        // locking to whichever was detected first.
        pointerScope.detectTransformGestures(false, stateUpdater as (Offset, Offset, Float, Float) -> Unit)
    }
}
