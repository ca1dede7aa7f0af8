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

/**
 * Column of supply request rows. Each row is clickable and hands its own item to onItemClick.
 */
@OptIn(InternalComposeApi::class)
class SupplyRequestList(
    @JvmField val items: List<SupplyRequestItem>,
    @JvmField val onItemClick: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val modifierCompanion = Modifier
        val listModifier = modifierCompanion.padding(bottom = 8.dp)
        val columnArrangement = Arrangement.Top
        val horizontalStart = Alignment.Start
        val listPolicy = androidx.compose.foundation.layout.w_2.a(columnArrangement, horizontalStart, composer, 0)
        val listKeyHash = composer.compoundKeyHash
        val listLocals = composer.currentCompositionLocalMap
        val listMaterialized = t0.s_2.d(composer, listModifier)
        val listConstructor = R0.l_2.b
        // Fails when no applier is attached.
        if (composer.applier == null) {
            h0.d_2.A()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(listConstructor)
        } else {
            composer.useNode()
        }
        h0.d_2.L(R0.l_2.f, composer, listPolicy)
        h0.d_2.L(R0.l_2.e, composer, listLocals)
        val listSetKeyHash = R0.l_2.g
        if (composer.inserting || composer.rememberedValue() != listKeyHash) {
            androidx.compose.foundation.layout.I0_2.o(listKeyHash, composer, listKeyHash, listSetKeyHash)
        }
        h0.d_2.L(R0.l_2.d, composer, listMaterialized)
        composer.startReplaceGroup(-2090395298)
        // Rows are drawn in list order. An empty list still produces the outer column, with no
        // rows inside it.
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
            val clickAction = remembered as () -> Unit
            composer.endReplaceGroup()
            // The click target is the full-width row with its padding, not only the icon or the
            // text.
            val rowModifier = fillWidth.clickable(onClick = clickAction).padding(horizontal = 12.dp,
                    vertical = 7.dp)
            val verticalCenter = Alignment.CenterVertically
            val rowArrangement = Arrangement.Start
            val rowPolicy = androidx.compose.foundation.layout.B0_2.b(rowArrangement, verticalCenter, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = t0.s_2.d(composer, rowModifier)
            val constructor = R0.l_2.b
            if (composer.applier == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = R0.l_2.f
            h0.d_2.L(setMeasurePolicy, composer, rowPolicy)
            val setLocals = R0.l_2.e
            h0.d_2.L(setLocals, composer, rowLocals)
            val setKeyHash = R0.l_2.g
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.compose.foundation.layout.I0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = R0.l_2.d
            h0.d_2.L(setModifier, composer, rowMaterialized)
            val rowScope = androidx.compose.foundation.layout.E0_2.a
            // The checked flag drives the icon, icon tint, name colour and strike-through
            // together. Change them as a set, or a row can look checked in one place and unchecked
            // in another.
            val icon = if (item.checked) Icons.Filled.CheckCircle else Icons.Filled.Add
            val iconTint = if (item.checked) AppColors.Success else AppColors.TextSecondary
            androidx.compose.material3.F0_2.a(icon, null, modifierCompanion.size(20.dp),
                    iconTint, composer, 432, 0)
            androidx.compose.foundation.layout.k_2.b(composer, Modifier.width(10.dp))
            val textColumnModifier = rowScope.b(modifierCompanion, 1.0f, true)
            val textColumnPolicy = androidx.compose.foundation.layout.w_2.a(Arrangement.Top,
                    horizontalStart, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnMaterialized = t0.s_2.d(composer, textColumnModifier)
            if (composer.applier == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            h0.d_2.L(setMeasurePolicy, composer, textColumnPolicy)
            h0.d_2.L(setLocals, composer, textColumnLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                androidx.compose.foundation.layout.I0_2.o(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            h0.d_2.L(setModifier, composer, textColumnMaterialized)
            val nameRowPolicy = androidx.compose.foundation.layout.B0_2.b(rowArrangement, verticalCenter, composer, 48)
            val nameRowKeyHash = composer.compoundKeyHash
            val nameRowLocals = composer.currentCompositionLocalMap
            val nameRowMaterialized = t0.s_2.d(composer, modifierCompanion)
            if (composer.applier == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            h0.d_2.L(setMeasurePolicy, composer, nameRowPolicy)
            h0.d_2.L(setLocals, composer, nameRowLocals)
            if (composer.inserting || composer.rememberedValue() != nameRowKeyHash) {
                androidx.compose.foundation.layout.I0_2.o(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash)
            }
            h0.d_2.L(setModifier, composer, nameRowMaterialized)
            val name = item.name
            val nameSize = X3.a_2.D(13)
            val nameWeight = FontWeight.Medium
            // Checked items are greyed out and struck through.
            androidx.compose.material3.b3_2.b(name, null,
                    if (item.checked) AppColors.TextSecondary else AppColors.TextPrimary, nameSize, null, nameWeight,
                    null, 0L, if (item.checked) TextDecoration.LineThrough else null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 130770)
            composer.startReplaceGroup(366208750)
            // Only positive quantities are shown. Quantity 3 adds a count with "×", while 0 or a
            // negative value adds neither the spacer nor the text.
            if (item.quantity > 0) {
                androidx.compose.foundation.layout.k_2.b(composer, Modifier.width(6.dp))
                val quantityText = item.quantity.toString() + "\u00d7"
                val quantitySize = X3.a_2.D(12)
                val quantityWeight = FontWeight.Bold
                androidx.compose.material3.b3_2.b(quantityText, null, AppColors.Accent, quantitySize, null,
                        quantityWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // Unlike timesheet notes, a note made only of whitespace is hidden here, as well as
            // null or empty ones.
            var note: String? = item.note
            if (note == null || note.isBlank()) {
                note = null
            }
            composer.startReplaceGroup(-2101925601)
            if (note != null) {
                val noteSize = X3.a_2.D(11)
                androidx.compose.material3.b3_2.b(note, null, AppColors.Highlight, noteSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-2101921073)
            // The "Loaded by" line appears only for checked items with a non-blank checked_by. An
            // unchecked item never shows it, even when checked_by is set.
            if (item.checked) {
                val checkedBy = item.checked_by
                if (checkedBy != null && !checkedBy.isBlank()) {
                    // This reads item.checked_by again rather than checkedBy; both refer to the
                    // same property.
                    val loadedBy = "Loaded by " + item.checked_by
                    val loadedBySize = X3.a_2.D(9)
                    androidx.compose.material3.b3_2.b(loadedBy, null, AppColors.TextMuted, loadedBySize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
        return Unit
    }
}
