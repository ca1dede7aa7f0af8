package app.timesheets.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// The gesture handlers the pointer-input pieces (PinchZoomGesture, PhotoTapGestures, detectZoomToggleTaps)
// hand to the gesture detectors, under the names they build them by.

/** A photo's pinch: zoom (1x to 5x) and pan on three float states; ZoomAnimation is that handler. */
typealias PointerStateUpdater = ZoomAnimation

/** A photo's double tap on the same three float states: JobListAndPhotoCallback of kind 1. */
internal typealias GestureStateUpdater = JobListAndPhotoCallback

/**
 * A photo's single tap: runs [onTap] (closes the photo) unless it is zoomed in; [scale] is the
 * zoom state the other handlers share.
 */
fun PhotoTapHandler(onTap: () -> Any?, scale: MutableFloatState): (Offset) -> Unit = {
    if (scale.floatValue <= 1f) onTap()
}

/**
 * The tap handler of a photo zoomed through a scale state and an offset state: UiCallbacks of the
 * same [kind] (kind 1 toggles between 1x and 3x).
 */
fun GestureCallback(scale: MutableState<*>, offset: MutableState<*>, kind: Int): (Any?) -> Any? =
    UiCallbacks(kind, scale, offset)
