@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import app.timesheets.ui.theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Header of the supplies dialog: dismiss button, title and save button, followed by a divider.
 */
class SuppliesUsedHeader(
    val onDismiss: () -> Unit,
    val coroutineScope: CoroutineScope,
    val job: ScheduledJobResponse,
    val dumpFee: Double,
    val truckRentalFee: Double,
    val fuelFee: Double,
    val isSaving: MutableState<Boolean>,
    val quantities: SnapshotStateMap<*, *>,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Content is drawn unless the low two bits equal 2 and composer.skipping is true. For example,
        // 3 always draws.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Outer column
            val columnPolicy = androidx.compose.foundation.layout.w_2.a(Arrangement.Top,
                    Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = t0.s_2.d(composer, modifier)
            val nodeFactory = R0.l_2.b
            // A null composer.applier throws here, before any column or row work.
            if (composer.applier == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = R0.l_2.f
            h0.d_2.L(setMeasurePolicy, composer, columnPolicy)
            val setLocals = R0.l_2.e
            h0.d_2.L(setLocals, composer, columnLocals)
            val setKeyHash = R0.l_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = R0.l_2.d
            h0.d_2.L(setModifier, composer, columnModifier)
            // Header row
            val rowModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp,
                    vertical = 10.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.B0_2.b(Arrangement.Start,
                    verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = t0.s_2.d(composer, rowModifier)
            if (composer.applier == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The row uses the same nodeFactory and setters as the column, in the same order.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            h0.d_2.L(setMeasurePolicy, composer, rowPolicy)
            h0.d_2.L(setLocals, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            h0.d_2.L(setModifier, composer, rowMaterialized)
            val rowScope = androidx.compose.foundation.layout.E0_2.a
            val dismissContent = SuppliesDialogSingletons.dismissContent
            val dismiss = onDismiss
            androidx.compose.material3.f2_2.j(dismiss, null, false, null, null, null, null, null, null, dismissContent, composer, 805306368,
                    510)
            androidx.compose.material3.b3_2.b("Supplies used", rowScope.b(modifier, 1.0f, true), AppColors.titleText, X3.a_2.D(16), null,
                    FontWeight.SemiBold, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130512)
            // Save handler, recreated only when its inputs change
            composer.startReplaceGroup(937957319)
            val scope = coroutineScope
            // A change to scope, job, dumpFee, truckRentalFee, fuelFee or dismiss rebuilds
            // SaveSuppliesAction. isSaving, quantities and errorMessage are not compared, so a
            // new instance of only those keeps the older action.
            val invalid = composer.changed(scope) or composer.changed(job) or composer.changed(dumpFee) or composer.changed(truckRentalFee) or
                    composer.changed(fuelFee) or composer.changedInstance(dismiss)
            var remembered = composer.rememberedValue()
            // The action is also built when the stored value is Composer.Empty.
            if (invalid || remembered === Composer.Empty) {
                remembered = SaveSuppliesAction(scope, isSaving, job, quantities, dumpFee, truckRentalFee, fuelFee, dismiss, errorMessage)
                // Stored so later passes with unchanged inputs reuse the same onSave.
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSave = remembered as () -> Unit
            composer.endReplaceGroup()
            // Save is enabled only while the list is loaded and no save is running. Both
            // values are read on each pass.
            androidx.compose.material3.f2_2.j(onSave, null, !isLoading.value && !isSaving.value, null,
                    null, null, null, null, null, p0.p_2.b(245154761, SaveButtonContent(isSaving, isLoading, 1), composer), composer, 805306368, 506)
            // This endNode() closes the row. The one after the divider closes the column, matching the
            // two startReusableNode() calls.
            composer.endNode()
            androidx.compose.material3.f2_2.f(null, 0.0f, AppColors.divider, composer, 384, 3)
            composer.endNode()
        }
        return Unit
    }
}
