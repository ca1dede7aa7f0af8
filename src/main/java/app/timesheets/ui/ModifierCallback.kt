/*
 * Builds one untyped callback for several modifier hooks, picking the body once by kind and
 * capturing target. Every branch casts its argument and target. So a kind that does not match
 * target, or a wrong argument, throws ClassCastException when the callback runs, not when it is
 * built.
 */
package app.timesheets.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import java.io.IOException

/**
 * A node callback chosen by [kind]: 0 reports the node's y in root coordinates to [target], 1
 * describes the node as an image with [target] as its description; any other kind handles an
 * IOException by marking [target].
 */
@Suppress("UNCHECKED_CAST")
fun modifierCallback(kind: Int, target: Any): (Any?) -> Unit {
    return when (kind) {
        0 -> {
            { coordinates: Any? ->
                val reportY = target as (Float) -> Unit
                // Reports the y of the node's top-left corner in root coordinates.
                reportY((coordinates as LayoutCoordinates).localToRoot(Offset.Zero).y)
            }
        }
        // Describes the node as an image, using target as its description.
        1 -> {
            { receiver: Any? ->
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = target as String
                // The role makes accessibility services treat the node as an image, which the
                // description then names.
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
