/*
 * Waits for each frame and then compares the compose view's screen location with the previous one
 * held in the popup layout's shared array. A difference triggers updateParentBounds.
 */
package app.ui.popup

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Checks the compose view's screen position once per frame and updates the popup when it moved. */
class WindowPositionWatcher(private val popupLayout: PopupLayout) {
    @Suppress("UNCHECKED_CAST")
    suspend fun watch(scope: CoroutineScope) {
        // The loop ends only after the scope is cancelled, checked once per frame.
        while (scope.isActive) {
            val onFrame = PopupNodeCallbacks.noOpFrameCallback as (Long) -> Unit
            // With an InfiniteAnimationPolicy present, the frame wait runs through
            // onInfiniteOperation so the policy governs this endless loop; otherwise the frame
            // clock is awaited directly.
            val policy = coroutineContext[InfiniteAnimationPolicy]
            if (policy == null) {
                coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
            } else {
                policy.onInfiniteOperation { withFrameNanos(onFrame) }
            }
            val locationOnScreen = popupLayout.locationOnScreen
            val prevX = locationOnScreen[0]
            val prevY = locationOnScreen[1]
            // The array is overwritten in place, so it keeps the last seen location for the next
            // pass. E.g. a move from (0, 100) to (0, 80) triggers an update.
            popupLayout.composeView.getLocationOnScreen(locationOnScreen)
            if (prevX != locationOnScreen[0] || prevY != locationOnScreen[1]) {
                popupLayout.updateParentBounds()
            }
        }
    }
}
