/*
 * Draws a text label in a given color, with kind choosing one of three styles. Kind 0 uses 8sp
 * bold with 5 by 2 dp padding, kind 1 uses 18sp bold with no modifier, and any other kind uses 9sp
 * semibold with 6 by 2 dp padding. Each branch runs the same Compose skip check before it draws.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import standin.Material3
import standin.Units

class StyledCardButton(
    val kind: Int,
    val label: String,
    val color: Long
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is never read, and composer and changed must be a Composer and a Number, or the casts
     * throw.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val cardComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // When flags and 0x11 equal 16 and skipping is true, skipToGroupEnd() is called and no text is
                // drawn on this pass.
                if ((flags and 0x11) == 16 && cardComposer.skipping) {
                    cardComposer.skipToGroupEnd()
                } else {
                    val fontSize = Units.sp(8)
                    val fontWeight = FontWeight.Bold
                    val modifier: Modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp)
                    // The trailing integer flags are passed to Text as they stand. They differ
                    // from kind 1's values in the same places where the modifier argument differs.
                    Material3.Text(label, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, cardComposer, 199728, 0, 131024)
                }
            }
            1 -> {
                val buttonComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // Same skip rule as kind 0: with skipping true, flags 16 or 18 mask to 16 and
                // skip, while flags 17 masks to 17 and draws.
                if ((flags and 0x11) == 16 && buttonComposer.skipping) {
                    buttonComposer.skipToGroupEnd()
                } else {
                    val fontSize = Units.sp(18)
                    val fontWeight = FontWeight.Bold
                    Material3.Text(label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, buttonComposer, 199680, 0, 131026)
                }
            }
            else -> {
                val cardComposer = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && cardComposer.skipping) {
                    cardComposer.skipToGroupEnd()
                } else {
                    val fontSize = Units.sp(9)
                    val fontWeight = FontWeight.SemiBold
                    val modifier: Modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                    Material3.Text(label, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, cardComposer, 199728, 0, 131024)
                }
            }
        }
        // Returns Unit for every kind, which fits the Any? return type of Function3.
        return Unit
    }
}
