/*
 * Bundles several popup and dialog callbacks into one function class, where the kind fixed at
 * construction picks the behaviour on each call. The argument must match the kind: a
 * SemanticsPropertyReceiver for 0 and 3, a PopupLayout for anything above 4, and anything for the
 * no-op kinds. The companion holds one shared instance per kind, so callers reuse these objects.
 */
package app.ui.popup

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PopupNodeCallbacks(arity: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Case 0 marks the node as a dialog, case 3 as a popup, and cases 1, 2 and 4 do nothing.
        // Any other value repositions a popup.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if this kind is handed anything but a
                // semantics receiver.
                val sink = arg as SemanticsPropertyReceiver
                sink[SemanticsProperties.IsDialog] = Unit
            }

            1 -> {}

            2 -> {}

            3 -> {
                val sink = arg as SemanticsPropertyReceiver
                sink[SemanticsProperties.IsPopup] = Unit
            }

            4 -> {}

            else -> {
                // Kind 5, used by updatePositionIfAttached, lands here, and the cast throws for
                // any other argument type.
                val popup = arg as PopupLayout
                // Repositions only while attached; for a detached popup the call is skipped.
                if (popup.isAttachedToWindow) {
                    popup.updatePosition()
                }
            }
        }
    }

    companion object {
        @JvmField
        val emptyPlacement: PopupNodeCallbacks = PopupNodeCallbacks(1, 2)
        @JvmField
        val popupSemantics: PopupNodeCallbacks = PopupNodeCallbacks(1, 3)
        @JvmField
        val emptyLayoutPlacement: PopupNodeCallbacks = PopupNodeCallbacks(1, 4)
        @JvmField
        val updatePositionIfAttached: PopupNodeCallbacks = PopupNodeCallbacks(1, 5)
        /**
         * Case 0 sets IsDialog semantics.
         */
        val dialogSemantics: PopupNodeCallbacks = PopupNodeCallbacks(1, 0)
        /**
         * Case 1 does nothing. It is used as a no-op frame callback.
         */
        val noOpFrameCallback: PopupNodeCallbacks = PopupNodeCallbacks(1, 1)
    }
}
