/*
 * Dispatches a popup callback on kind. 0 forwards parent layout coordinates, 1 stores a new
 * content size and then repositions, and any other kind runs an action on the view's thread.
 */
package app.ui.popup

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class PopupCallbacks(private val window: PopupLayout, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws if the layout has no parent coordinates.
                val coords = (arg as LayoutCoordinates).parentLayoutCoordinates!!
                window.updateParentLayoutCoordinates(coords)
            }
            1 -> {
                val size = arg as IntSize
                window.popupContentSize = size
                window.updatePosition()
            }
            else -> {
                val action = arg as () -> Any?
                val view: View = window
                val handler: Handler? = view.handler
                // Run directly on the view's thread, otherwise post to it.
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    // With no handler the action is dropped, unless the calling thread also has no
                    // Looper, since null then equals null above.
                    view.handler?.post { action() }
                }
            }
        }
        return Unit
    }
}
