@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Row of action buttons; the first button is only shown when showSecondary is set.
private class ChatActionsContent(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val showSecondary: Boolean,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?): Unit {
        val composer = composerArg as Composer
        // When the low two bits of changedArg equal 2 and composer.skipping is true, only composer.skipToGroupEnd() runs and
        // no buttons are emitted.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val measurePolicy = androidx.compose.foundation.layout.B0_2.b(
                Arrangement.Start,
                Alignment.Top,
                composer,
                0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = t0.s_2.d(composer, modifier)
            val constructor = R0.l_2.b
            if (composer.applier == null) {
                h0.d_2.A()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            h0.d_2.L(R0.l_2.f, composer, measurePolicy)
            h0.d_2.L(R0.l_2.e, composer, localMap)
            val setKeyHash = R0.l_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.compose.foundation.layout.I0_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            h0.d_2.L(R0.l_2.d, composer, materialized)
            composer.startReplaceGroup(1451357776)
            if (showSecondary) {
                composer.startReplaceGroup(1451359493)
                val actionsChanged: Boolean =
                    composer.changedInstance(first) or composer.changedInstance(second)
                var remembered: Any? =
                    composer.rememberedValue()
                // The combined lambda is rebuilt only when first or second changed or nothing is
                // stored yet; otherwise the stored instance is reused.
                if (actionsChanged || remembered === Composer.Empty) {
                    val both: () -> Unit =
                        { first.invoke(); second.invoke() }
                    composer.updateRememberedValue(both)
                    remembered = both
                }
                composer.endReplaceGroup()
                androidx.compose.material3.f2_2.j(remembered as () -> Unit, null, false, null, null, null, null, null, null, MenuIcons.secondaryButtonContent, composer, 805306368, 510)
            }
            composer.endReplaceGroup()
            // This button is emitted whether or not showSecondary is set.
            androidx.compose.material3.f2_2.j(second, null, false, null, null, null, null, null, null, MenuIcons.mainButtonContent, composer, 805306368, 510)
            composer.endNode()
        }
    }
}
