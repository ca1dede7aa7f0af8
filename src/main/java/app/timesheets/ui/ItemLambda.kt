/*
 * Draws one of five small composable pieces for text, picked by variant: 0 a padded accent header
 * with a spacer, 1 a date header, 2 plain accent text, 3 a box that wraps inner content and shows
 * a placeholder, and any other value a full-width tinted label. Each branch casts the composer and
 * change flags from the untyped arguments and checks the flag bits against composer.skipping. It
 * then either skips to the group end or emits its text. Only variant 3 reads the scope argument,
 * which it treats as the inner content lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.timesheets.ui.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standin.Foundation
import standin.InlinedLayout
import standin.Material3
import standin.Units

/**
 * Composable content lambdas that show [text]; [variant] selects which layout is drawn.
 */
class ItemLambda(val text: String, val variant: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Throws ClassCastException when composerArg is not a Composer or changedArg is not a Number;
     * variant 3 also needs scope to be a two-argument function.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                // Section header followed by a spacer
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The branch is skipped only when bit 0x10 is set, bit 0x01 is clear and
                // composer.skipping is true. For example, 16 can skip, but 17 and 0 always draw.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = AppColors.accent
                    val fontSize = Units.sp(12)
                    val modifier = Modifier
                    // Only the text gets the 16 dp horizontal padding; the Spacer below is built
                    // from the bare Modifier.
                    val paddedModifier = modifier.padding(horizontal = 16.dp)
                    Material3.Text(text, paddedModifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3504, 0, 131056)
                    Foundation.Spacer(composer, modifier.height(8.dp))
                }
            }
            1 -> {
                // Date header: "yyyy-MM-dd" is shown as e.g. "Monday, Jan 5"
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // label starts as the raw text and is replaced only when both parse and format
                // succeed.
                var label = text
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    try {
                        // parse(String) reads only the start of the text, so characters after a
                        // leading yyyy-MM-dd date are ignored; text that does not begin with such
                        // a date throws and falls to the catch.
                        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(label)
                        // Day and month names come from Locale.getDefault(), so the label follows
                        // the device language.
                        val format: DateFormat = SimpleDateFormat("EEEE, MMM d", Locale.getDefault())
                        label = format.format(date!!)
                    } catch (e: Exception) {
                        // Keep the raw text when it is not a date
                    }
                    val fontSize = Units.sp(12)
                    val fontWeight = FontWeight.SemiBold
                    val color = AppColors.secondaryText
                    Material3.Text(label,
                            Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), color, fontSize, null,
                            fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = Units.sp(13)
                    val color = AppColors.accent
                    Material3.Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }
            3 -> {
                // Text field decoration: shows a "0.00" placeholder while the text is empty
                @Suppress("UNCHECKED_CAST")
                val inner = scope as (Any?, Any?) -> Any?
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Bits 4 or 2 are added only when the 6 mask is empty. For example, changed 0 with
                // composer.changed(inner) true gives dirty 4.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(inner)) 4 else 2) else changed
                // Skips only when dirty has bits 0x10 and 0x02 set and 0x01 clear. Example:
                // changed 16 with an unchanged inner gives dirty 18, which may skip; changed 0
                // with the same inner gives 2 and always draws.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterEnd
                    val modifier = Modifier
                    // CenterEnd centers children vertically and places them at the end edge, so
                    // the placeholder and the inner content line up there.
                    val measurePolicy = Foundation.boxMeasurePolicy(alignment, false)
                    // The key hash and composition locals are read before startReusableNode, so
                    // they describe this call site; they are written onto the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = InlinedLayout.materializeModifier(composer, modifier)
                    val nodeFactory = InlinedLayout.Constructor
                    // A null composer.applier calls invalidApplier() and then throws, so nothing
                    // below runs.
                    if (composer.applier == null) {
                        InlinedLayout.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is made from nodeFactory; on recomposition the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    InlinedLayout.set(InlinedLayout.SetMeasurePolicy, composer, measurePolicy)
                    InlinedLayout.set(InlinedLayout.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = InlinedLayout.SetCompositeKeyHash
                    // The key hash setter runs when inserting or when the remembered value
                    // differs; if it already equals keyHash on recomposition, the write is
                    // skipped.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        InlinedLayout.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    InlinedLayout.set(InlinedLayout.SetModifier, composer, materializedModifier)
                    composer.startReplaceGroup(1764341757)
                    // Only an empty string shows the placeholder; any other text, even spaces,
                    // hides it.
                    if (text.length == 0) {
                        val fontSize = Units.sp(15)
                        val fontWeight = FontWeight.Bold
                        val fontFamily = FontFamily.Monospace
                        Material3.Text("0.00", null, AppColors.hintText, fontSize, null, fontWeight, fontFamily, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130962)
                    }
                    // The placeholder sits between startReplaceGroup and endReplaceGroup, so both calls run whether or not text
                    // is empty.
                    composer.endReplaceGroup()
                    // dirty and 0xe drops bits 0x01 and 0x10 before the flags are passed on; for
                    // example, dirty 18 becomes 2 and dirty 4 stays 4.
                    inner(composer, dirty and 0xe)
                    // endNode() comes after inner, so the inner content is placed before this block
                    // ends.
                    composer.endNode()
                }
            }
            else -> {
                // Full-width label on a tinted rounded background
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = Units.sp(12)
                    val color = AppColors.accent
                    // background comes before padding in the chain, so the 10 dp padding lies
                    // inside the 10% alpha accent tint and its rounded 8 dp corners.
                    val modifier = Modifier.fillMaxWidth().background(color.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                            .padding(10.dp)
                    Material3.Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3456, 0, 131056)
                }
            }
        }
        // Every variant returns Unit, including the skipped paths.
        return Unit
    }
}
