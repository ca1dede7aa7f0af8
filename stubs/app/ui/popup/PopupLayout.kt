// Stand-in: the Compose UI popup window internals (PopupLayout, the Box measure policy) that the
// captured popup host in src/main/java/app/ui/popup names; a plain view that keeps the popup's
// anchor, size and position.
package app.ui.popup

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

class PopupLayout(context: Context, val composeView: View) : View(context) {
    var popupContentSize: IntSize? = null
    /** The anchor's last seen place on screen (View's own getLocationOnScreen(IntArray) fills it). */
    @get:JvmName("getAnchorLocationOnScreen")
    val locationOnScreen = IntArray(2)
    private var parentCoordinates: LayoutCoordinates? = null
    private var onDismissRequest: (() -> Unit)? = null
    var positionUpdates = 0
        private set

    /** The popup content's direction (the view's own, an Int, stays under getLayoutDirection). */
    @get:JvmName("getContentLayoutDirection")
    @set:JvmName("setContentLayoutDirection")
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    fun updateParentLayoutCoordinates(coordinates: LayoutCoordinates) {
        parentCoordinates = coordinates
        updateParentBounds()
    }

    fun updateParentBounds() {
        // Calls updatePosition whenever attached coordinates exist, where Compose's PopupLayout
        // does so only when the parent bounds changed.
        parentCoordinates?.takeIf { it.isAttached }?.boundsInWindow()?.let { updatePosition() }
    }

    fun updatePosition() {
        positionUpdates++
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        contentDescription = testTag
        this.layoutDirection = layoutDirection
        isFocusable = properties.focusable
    }
}

/** Places every child at the top start, the box as large as the largest child. */
val StackMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
    val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
    val height = placeables.maxOfOrNull { it.height }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.minHeight
    // Always at 0,0; Compose's Box mirrors TopStart to the right edge in right-to-left layouts.
    layout(width, height) { placeables.forEach { it.place(0, 0) } }
}
