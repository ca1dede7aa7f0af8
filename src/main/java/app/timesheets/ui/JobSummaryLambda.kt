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
import standin.ComposableLambdas
import standin.Foundation
import standin.InlinedLayout
import standin.Material3
import standin.Units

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
            val columnPolicy = Foundation.columnMeasurePolicy(Arrangement.Top,
                    Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = InlinedLayout.materializeModifier(composer, modifier)
            val nodeFactory = InlinedLayout.Constructor
            // A null composer.applier throws here, before any column or row work.
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = InlinedLayout.SetMeasurePolicy
            InlinedLayout.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = InlinedLayout.SetResolvedCompositionLocals
            InlinedLayout.set(setLocals, composer, columnLocals)
            val setKeyHash = InlinedLayout.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = InlinedLayout.SetModifier
            InlinedLayout.set(setModifier, composer, columnModifier)
            // Header row
            val rowModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp,
                    vertical = 10.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = Foundation.rowMeasurePolicy(Arrangement.Start,
                    verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = InlinedLayout.materializeModifier(composer, rowModifier)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The row uses the same nodeFactory and setters as the column, in the same order.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, rowPolicy)
            InlinedLayout.set(setLocals, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            InlinedLayout.set(setModifier, composer, rowMaterialized)
            val rowScope = Foundation.RowScopeInstance
            val dismissContent = SuppliesDialogSingletons.dismissContent
            val dismiss = onDismiss
            Material3.TextButton(dismiss, null, false, null, null, null, null, null, null, dismissContent, composer, 805306368,
                    510)
            Material3.Text("Supplies used", with(rowScope) { modifier.weight(1.0f, true) }, AppColors.titleText, Units.sp(16), null,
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
            Material3.TextButton(onSave, null, !isLoading.value && !isSaving.value, null,
                    null, null, null, null, null, ComposableLambdas.remember(245154761, SaveButtonContent(isSaving, isLoading, 1), composer), composer, 805306368, 506)
            // This endNode() closes the row. The one after the divider closes the column, matching the
            // two startReusableNode() calls.
            composer.endNode()
            Material3.HorizontalDivider(null, 0.0f, AppColors.divider, composer, 384, 3)
            composer.endNode()
        }
        return Unit
    }
}
