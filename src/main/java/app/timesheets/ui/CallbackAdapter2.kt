package app.timesheets.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import java.io.IOException

@Suppress("UNCHECKED_CAST")
fun CallbackAdapter2(kind: Int, target: Any): (Any?) -> Unit {
    return when (kind) {
        0 -> {
            { c: Any? ->
                val f = target as (Float) -> Unit
                // Reports the y of the node's top-left corner in root coordinates.
                f((c as LayoutCoordinates).localToRoot(Offset.Zero).y)
            }
        }
        // Describes the node as an image, using target as its description.
        1 -> {
            { receiver: Any? ->
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = target as String
                semantics.role = Role.Image
            }
        }
        else -> {
            { e: Any? ->
                e as IOException
                (target as u2.g_2).W = true
            }
        }
    }
}
