/*
 * Holds a fixed dismiss callback, properties, test tag and layout direction, and passes them to
 * the popup layout's updateParameters on each call, returning Unit.
 */
package app.ui.popup

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

class PopupShowAction(
    private val popupLayout: PopupLayout,
    private val onDismiss: () -> Unit,
    private val properties: PopupProperties,
    private val testTag: String,
    private val layoutDirection: LayoutDirection,
) : () -> Any? {
    override fun invoke(): Any? {
        with(this.popupLayout) {
            updateParameters(
                onDismiss,
                properties,
                testTag,
                layoutDirection,
            )
        }
        return Unit
    }
}
