/*
 * Packs several small UI handlers into one function object whose behaviour is chosen by kind, and
 * each kind reads and writes the same two state holders under different element types. Kind 0
 * applies a zoom scale and pan offset to a graphics layer, and kind 1 toggles that zoom. Kinds 2,
 * 5 and 6 pass text to search helpers, kinds 3 and 4 set text and clear the second state, and kind
 * 7 sets a flag and sets the second state to true. Any other kind stores a Long and tracks the
 * largest one seen. Callers must pair each kind with states of matching types, because the casts
 * are unchecked; the result is always Unit.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class UiCallbacks(
    val kind: Int,
    val primaryState: MutableState<*>,
    val secondaryState: MutableState<*>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (value as GraphicsLayerScope).let { capture ->
                @Suppress("UNCHECKED_CAST")
                val primary = primaryState as MutableState<Float>

                @Suppress("UNCHECKED_CAST")
                val secondary = secondaryState as MutableState<Offset>

                // Both axes take the same scale, so the zoom stays uniform.
                capture.scaleX = primary.value
                capture.scaleY = primary.value
                capture.translationX = secondary.value.x
                capture.translationY = secondary.value.y
            }

            1 -> (value as Offset).let {
                @Suppress("UNCHECKED_CAST")
                val primary = primaryState as MutableState<Float>

                @Suppress("UNCHECKED_CAST")
                val secondary = secondaryState as MutableState<Offset>

                // Example: at scale 3 a tap resets to 1 and clears the pan; at scale 1 (or 0.5) it
                // jumps to 3 and keeps the current pan.
                if (primary.value > 1f) {
                    primary.value = 1f
                    secondary.value = Offset.Zero
                } else {
                    primary.value = 3f
                }
            }

            2 -> setSearchState(primaryState, secondaryState, value as String, true)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val primary = primaryState as MutableState<String>

                @Suppress("UNCHECKED_CAST")
                val secondary = secondaryState as MutableState<String?>

                primary.value = value as String
                secondary.value = null
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val primary = primaryState as MutableState<String>

                @Suppress("UNCHECKED_CAST")
                val secondary = secondaryState as MutableState<String?>

                primary.value = value as String
                secondary.value = null
            }

            5 -> updateSearch(primaryState, secondaryState, value as String, true)
            6 -> updateSearch(primaryState, secondaryState, value as String, true)
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val primary = primaryState as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val secondary = secondaryState as MutableState<Boolean>

                primary.value = value as Boolean
                secondary.value = true
            }

            else -> (value as Long).let {
                // Example: values 5, 9 and 7 leave primary at 7 and secondary at 9.
                @Suppress("UNCHECKED_CAST")
                (primaryState as MutableState<Long>).value = it

                @Suppress("UNCHECKED_CAST")
                val secondary = secondaryState as MutableState<Long>
                // Keeps the largest value seen so far
                if (secondary.value < it) {
                    secondary.value = it
                }
            }
        }

        return Unit
    }
}
