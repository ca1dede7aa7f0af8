package app.timesheets.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableFloatState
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
        // The gesture loop takes the continuation directly; its result is not used.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            J0.c_2.i(pointerScope, J.C1_2(false, stateUpdater, null), continuation)
        }
    }
}
