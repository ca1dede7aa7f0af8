package app.timesheets.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

class PhotoTapGestures(
    val scale: MutableFloatState,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
    val onTap: () -> Any?
) : suspend (PointerInputScope) -> Unit {
    /**
     * Suspends until the detector resumes the continuation or returns directly. Whatever it yields
     * is discarded.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        val stateUpdater = GestureStateUpdater(scale, offsetX, offsetY, 1)
        val callback = PhotoTapHandler(onTap, scale)
        // The gesture detector takes the continuation directly.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            J.w1_2.d(pointerScope, stateUpdater, callback, continuation, 6)
        }
    }
}
