/*
 * Draws a horizontal row of text buttons by driving a Compose composer step by step. It builds a
 * row measure policy, then creates or reuses one layout node and writes the measure policy,
 * composition locals, key hash and modifier into it. After that it emits the buttons and closes
 * the node. When showSecondary is true, an extra button runs first and then second through one
 * cached lambda. Each startReplaceGroup needs its matching endReplaceGroup, and startReusableNode
 * must pair with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import standin.Foundation
import standin.InlinedLayout
import standin.Material3

// Row of action buttons; the first button is only shown when showSecondary is set.
private class ChatActionsContent(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val showSecondary: Boolean,
) : (Any?, Any?) -> Unit {
    /**
     * composerArg must be a Composer and changedArg a Number, or the casts below throw
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Unit {
        val composer = composerArg as Composer
        // When the low two bits of changedArg equal 2 and composer.skipping is true, only composer.skipToGroupEnd() runs and
        // no buttons are emitted.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val measurePolicy = Foundation.rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top,
                composer,
                0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = InlinedLayout.materializeModifier(composer, modifier)
            val constructor = InlinedLayout.Constructor
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is built with the constructor only while inserting; otherwise the
            // existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(InlinedLayout.SetMeasurePolicy, composer, measurePolicy)
            InlinedLayout.set(InlinedLayout.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = InlinedLayout.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // which skips redundant writes.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InlinedLayout.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            InlinedLayout.set(InlinedLayout.SetModifier, composer, materialized)
            // This outer group wraps the conditional button, so toggling showSecondary replaces
            // one whole group.
            composer.startReplaceGroup(1451357776)
            if (showSecondary) {
                composer.startReplaceGroup(1451359493)
                val actionsChanged: Boolean =
                    composer.changedInstance(first) or composer.changedInstance(second)
                var remembered: Any? =
                    composer.rememberedValue()
                // The combined lambda is rebuilt only when either action instance changed or
                // nothing is remembered yet (Composer.Empty); otherwise the same instance is
                // reused.
                if (actionsChanged || remembered === Composer.Empty) {
                    val both: () -> Unit =
                        { first.invoke(); second.invoke() }
                    composer.updateRememberedValue(both)
                    remembered = both
                }
                composer.endReplaceGroup()
                Material3.TextButton(remembered as () -> Unit, null, false, null, null, null, null, null, null, MenuIcons.secondaryButtonContent, composer, 805306368, 510)
            }
            composer.endReplaceGroup()
            // This button is always emitted after the optional one and runs second alone.
            Material3.TextButton(second, null, false, null, null, null, null, null, null, MenuIcons.mainButtonContent, composer, 805306368, 510)
            composer.endNode()
        }
    }
}
