// Stand-in: J.w1_2, R8's name of foundation TapGestureDetectorKt; each d forwards to detectTapGestures with the same arguments.
package J

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object w1_2 {
    /**
     * detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap), run on the caller's continuation (R8 dropped the
     * defaulted onLongPress and onPress; defaultMask 6 marks them).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(scope: PointerInputScope, onDoubleTap: Any?, onTap: Any?, continuation: Continuation<Unit>, defaultMask: Int): Any? =
        suspend {
            scope.detectTapGestures(onDoubleTap = onDoubleTap as ((Offset) -> Unit)?, onTap = onTap as ((Offset) -> Unit)?)
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** detectTapGestures(onTap = onTap) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: PointerInputScope, onTap: Any?) = scope.detectTapGestures(onTap = onTap as ((Offset) -> Unit)?)
}
