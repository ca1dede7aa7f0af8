/*
 * Draws a vertical list of supply request rows into the Composer passed as the second argument,
 * one row per element of items. Each row is a full-width clickable row: an icon, a spacer, then a
 * weighted text column. That column holds a name row (the name plus an optional quantity), an
 * optional note and an optional "Loaded by" line. Every layout node follows the same order:
 * startReusableNode, createNode or useNode, set the measure policy, the locals, the key hash and
 * the modifier, emit the children, then endNode. The starts and ends must stay balanced. The click
 * action for each row is remembered in the slot table, so it survives redraws.
 */
package app.timesheets.ui

import app.jobs.CallbackRunner
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import app.timesheets.ui.theme.AppColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import standin.Foundation
import standin.InlinedLayout
import standin.Material3
import standin.Units

/**
 * Used as a Function3 of (scope, composer, changed). Each row pairs onItemClick with its item in a
 * CallbackRunner, and that runner becomes the row's onClick.
 */
@OptIn(InternalComposeApi::class)
class SupplyRequestList(
    @JvmField val items: List<SupplyRequestItem>,
    @JvmField val onItemClick: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composerArg must be a Composer, or the cast throws ClassCastException. The result is always
     * Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val modifierCompanion = Modifier
        val listModifier = modifierCompanion.padding(bottom = 8.dp)
        val columnArrangement = Arrangement.Top
        val horizontalStart = Alignment.Start
        // The policy, key hash, locals and materialized modifier are all gathered before
        // startReusableNode, because they are applied to the node only after it has been created
        // or reused.
        val listPolicy = Foundation.columnMeasurePolicy(columnArrangement, horizontalStart, composer, 0)
        val listKeyHash = composer.compoundKeyHash
        val listLocals = composer.currentCompositionLocalMap
        val listMaterialized = InlinedLayout.materializeModifier(composer, listModifier)
        val listConstructor = InlinedLayout.Constructor
        // Fails when no applier is attached.
        if (composer.applier == null) {
            InlinedLayout.invalidApplier()
            throw NullPointerException()
        }
        // This start is matched by the endNode at the bottom of the method. Whether or not items
        // is empty, the outer column node is emitted, just with no rows.
        composer.startReusableNode()
        // When inserting (a first composition or a new slot), a fresh node is built from the
        // constructor. Otherwise the node already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(listConstructor)
        } else {
            composer.useNode()
        }
        InlinedLayout.set(InlinedLayout.SetMeasurePolicy, composer, listPolicy)
        InlinedLayout.set(InlinedLayout.SetResolvedCompositionLocals, composer, listLocals)
        val listSetKeyHash = InlinedLayout.SetCompositeKeyHash
        // The key hash is written only when inserting or when the stored value differs. On an
        // unchanged recomposition this check is false and nothing is written.
        if (composer.inserting || composer.rememberedValue() != listKeyHash) {
            InlinedLayout.setCompositeKeyHash(listKeyHash, composer, listKeyHash, listSetKeyHash)
        }
        InlinedLayout.set(InlinedLayout.SetModifier, composer, listMaterialized)
        // This replace group wraps the whole loop, so the rows are composed as one group. It is
        // closed after the loop.
        composer.startReplaceGroup(-2090395298)
        for (item in items) {
            val fillWidth = modifierCompanion.fillMaxWidth()
            // Remembered click action for this item.
            composer.startReplaceGroup(-1509557851)
            val callback = onItemClick
            // A new CallbackRunner is built when either changedInstance check returns true or nothing is stored
            // yet (Composer.Empty). Otherwise the stored one is reused, so a row keeps the same click
            // action across redraws while callback and item stay the same.
            val invalid = composer.changedInstance(callback) or composer.changedInstance(item)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = CallbackRunner(7, callback, item)
                composer.updateRememberedValue(remembered)
            }
            // The stored value must be callable as () -> Unit, because it is handed straight to
            // clickable.
            val clickAction = remembered as () -> Unit
            composer.endReplaceGroup()
            // The order of the modifiers sets the touch area. clickable comes after fillMaxWidth
            // and before padding, so the whole full-width row, padding included, reacts to a tap.
            val rowModifier = fillWidth.clickable(onClick = clickAction).padding(horizontal = 12.dp,
                    vertical = 7.dp)
            val verticalCenter = Alignment.CenterVertically
            val rowArrangement = Arrangement.Start
            val rowPolicy = Foundation.rowMeasurePolicy(rowArrangement, verticalCenter, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = InlinedLayout.materializeModifier(composer, rowModifier)
            val constructor = InlinedLayout.Constructor
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = InlinedLayout.SetMeasurePolicy
            InlinedLayout.set(setMeasurePolicy, composer, rowPolicy)
            val setLocals = InlinedLayout.SetResolvedCompositionLocals
            InlinedLayout.set(setLocals, composer, rowLocals)
            val setKeyHash = InlinedLayout.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                InlinedLayout.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = InlinedLayout.SetModifier
            InlinedLayout.set(setModifier, composer, rowMaterialized)
            val rowScope = Foundation.RowScopeInstance
            // A checked item shows CheckCircle tinted Success. An unchecked item shows Add tinted
            // TextSecondary.
            val icon = if (item.checked) Icons.Filled.CheckCircle else Icons.Filled.Add
            val iconTint = if (item.checked) AppColors.Success else AppColors.TextSecondary
            Material3.Icon(icon, null, modifierCompanion.size(20.dp),
                    iconTint, composer, 432, 0)
            Foundation.Spacer(composer, Modifier.width(10.dp))
            // weight(1f, fill = true) gives the text column all the width left after the 20dp icon
            // and the 10dp spacer.
            val textColumnModifier = with(rowScope) { modifierCompanion.weight(1.0f, true) }
            val textColumnPolicy = Foundation.columnMeasurePolicy(Arrangement.Top,
                    horizontalStart, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnMaterialized = InlinedLayout.materializeModifier(composer, textColumnModifier)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, textColumnPolicy)
            InlinedLayout.set(setLocals, composer, textColumnLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                InlinedLayout.setCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            InlinedLayout.set(setModifier, composer, textColumnMaterialized)
            val nameRowPolicy = Foundation.rowMeasurePolicy(rowArrangement, verticalCenter, composer, 48)
            val nameRowKeyHash = composer.compoundKeyHash
            val nameRowLocals = composer.currentCompositionLocalMap
            // The name row uses the bare Modifier, so its width is set by its content inside the
            // weighted column.
            val nameRowMaterialized = InlinedLayout.materializeModifier(composer, modifierCompanion)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, nameRowPolicy)
            InlinedLayout.set(setLocals, composer, nameRowLocals)
            if (composer.inserting || composer.rememberedValue() != nameRowKeyHash) {
                InlinedLayout.setCompositeKeyHash(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash)
            }
            InlinedLayout.set(setModifier, composer, nameRowMaterialized)
            val name = item.name
            val nameSize = Units.sp(13)
            val nameWeight = FontWeight.Medium
            // Checked items are greyed out and struck through.
            Material3.Text(name, null,
                    if (item.checked) AppColors.TextSecondary else AppColors.TextPrimary, nameSize, null, nameWeight,
                    null, 0L, if (item.checked) TextDecoration.LineThrough else null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 130770)
            // The quantity is emitted inside its own replace group, so when it appears or
            // disappears only this group changes. For example, a quantity of 3 renders "3×", while
            // 0 or any negative quantity renders nothing.
            composer.startReplaceGroup(366208750)
            if (item.quantity > 0) {
                Foundation.Spacer(composer, Modifier.width(6.dp))
                val quantityText = item.quantity.toString() + "\u00d7"
                val quantitySize = Units.sp(12)
                val quantityWeight = FontWeight.Bold
                Material3.Text(quantityText, null, AppColors.Accent, quantitySize, null,
                        quantityWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026)
            }
            composer.endReplaceGroup()
            // Closes the name row. The next texts go into the text column beneath it.
            composer.endNode()
            var note: String? = item.note
            // A note that is null, empty or whitespace only (for example "  ") is turned into
            // null, so no empty text line is drawn.
            if (note == null || note.isBlank()) {
                note = null
            }
            // A separate replace group keeps the note's presence from shifting the slots of the
            // "Loaded by" group that follows.
            composer.startReplaceGroup(-2101925601)
            if (note != null) {
                val noteSize = Units.sp(11)
                Material3.Text(note, null, AppColors.Highlight, noteSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-2101921073)
            // The "Loaded by" line appears only when the item is checked and checked_by is not
            // blank. An unchecked item never shows it, even if checked_by is set.
            if (item.checked) {
                val checkedBy = item.checked_by
                if (checkedBy != null && !checkedBy.isBlank()) {
                    val loadedBy = "Loaded by " + item.checked_by
                    val loadedBySize = Units.sp(9)
                    Material3.Text(loadedBy, null, AppColors.TextMuted, loadedBySize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }
            composer.endReplaceGroup()
            // The first endNode closes the text column and the second closes the row, matching the
            // two starts made for this item.
            composer.endNode()
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the outer column started before the loop.
        composer.endNode()
        return Unit
    }
}
