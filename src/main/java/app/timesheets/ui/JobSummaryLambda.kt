package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import app.timesheets.ui.theme.AppColors
import h0.*
import androidx.compose.runtime.MutableState as G0_2
import androidx.compose.runtime.snapshots.SnapshotStateMap as w_2

/**
 * Header of the supplies dialog: dismiss button, title and save button, followed by a divider.
 */
class JobSummaryLambda(
    val onDismiss: () -> Unit,
    val supplyList: m4.e_2,
    val job: ScheduledJobResponse,
    val subtotal: Double,
    val tax: Double,
    val total: Double,
    val isSaving: G0_2<Boolean>,
    val supplyRepo: w_2<*, *>,
    val isLoadingState: G0_2<Boolean>,
    val isDetailsOpen: G0_2<Boolean>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.t_2
        // Content is drawn unless the low two bits equal 2 and composer.s() is true. For example,
        // 3 always draws.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.s()) {
            composer.v()
        } else {
            val modifier = t0.p_2.a
            // Outer column
            val columnPolicy = androidx.compose.foundation.layout.w_2.a(androidx.compose.foundation.layout.j.c,
                    t0.b_2.m, composer, 0)
            val columnKeyHash = composer.E()
            val columnLocals = composer.z()
            val columnModifier = t0.s_2.d(composer, modifier)
            val nodeFactory = R0.l_2.b
            // A null composer.u() throws here, before any column or row work.
            if (composer.u() == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.L(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = R0.l_2.f
            h0.d_2.L(setMeasurePolicy, composer, columnPolicy)
            val setLocals = R0.l_2.e
            h0.d_2.L(setLocals, composer, columnLocals)
            val setKeyHash = R0.l_2.g
            if (composer.m() || composer.f() != columnKeyHash) {
                androidx.compose.foundation.layout.I0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = R0.l_2.d
            h0.d_2.L(setModifier, composer, columnModifier)
            // Header row
            val rowModifier = androidx.compose.foundation.layout.k_2.p(androidx.compose.foundation.layout.G0_2.e(modifier, 1.0f),
                    12f, 10f)
            val verticalAlignment = t0.b_2.k
            val rowPolicy = androidx.compose.foundation.layout.B0_2.b(androidx.compose.foundation.layout.j.a,
                    verticalAlignment, composer, 48)
            val rowKeyHash = composer.E()
            val rowLocals = composer.z()
            val rowMaterialized = t0.s_2.d(composer, rowModifier)
            if (composer.u() == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.r()
            // The row uses the same nodeFactory and setters as the column, in the same order.
            if (composer.m()) {
                composer.L(nodeFactory)
            } else {
                composer.A()
            }
            h0.d_2.L(setMeasurePolicy, composer, rowPolicy)
            h0.d_2.L(setLocals, composer, rowLocals)
            if (composer.m() || composer.f() != rowKeyHash) {
                androidx.compose.foundation.layout.I0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            h0.d_2.L(setModifier, composer, rowMaterialized)
            val rowScope = androidx.compose.foundation.layout.E0_2.a
            val dismissContent = SuppliesDialogSingletons.dismissContent
            val dismiss = onDismiss
            androidx.compose.material3.f2_2.j(dismiss, null, false, null, null, null, null, null, null, dismissContent, composer, 805306368,
                    510)
            androidx.compose.material3.b3_2.b("Supplies used", rowScope.b(modifier, 1.0f, true), AppColors.titleText, X3.a_2.D(16), null,
                    c1.n_2.S, null, 0L, null, i1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130512)
            // Save handler, recreated only when its inputs change
            composer.K(937957319)
            val scope = supplyList
            // A change to supplyList, job, subtotal, tax, total or dismiss rebuilds
            // SaveSuppliesAction. isSaving, supplyRepo and isLoadingState are not compared, so a
            // new instance of only those keeps the older action.
            val invalid = composer.k(scope) or composer.k(job) or composer.l(subtotal) or composer.l(tax) or
                    composer.l(total) or composer.J(dismiss)
            var remembered = composer.f()
            // The action is also built when the stored value is h0.s_2.a.
            if (invalid || remembered === h0.s_2.a) {
                remembered = SaveSuppliesAction(scope, isSaving, job, supplyRepo, subtotal, tax, total, dismiss, isLoadingState)
                // Stored so later passes with unchanged inputs reuse the same onSave.
                composer.D(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSave = remembered as () -> Unit
            composer.C()
            // Save is enabled only while the details are closed and no save is running. Both
            // values are read on each pass.
            androidx.compose.material3.f2_2.j(onSave, null, !isDetailsOpen.value && !isSaving.value, null,
                    null, null, null, null, null, p0.p_2.b(245154761, SaveButtonContent(isSaving, isDetailsOpen, 1), composer), composer, 805306368, 506)
            // This I() closes the row. The one after the divider closes the column, matching the
            // two r() calls.
            composer.I()
            androidx.compose.material3.f2_2.f(null, 0.0f, AppColors.divider, composer, 384, 3)
            composer.I()
        }
        return Unit
    }
}
