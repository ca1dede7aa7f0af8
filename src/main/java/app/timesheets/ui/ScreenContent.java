/*
 * A composable content block whose invoke either skips or draws a Material3 Surface in
 * AppColors.surfaceColor. The Surface's content is a remembered composable lambda wrapping a
 * SuppliesUsedHeader. The ten constructor values are held unchanged and handed to that header each
 * time content is drawn. The three MutableState fields and the SnapshotStateMap are passed by
 * reference, so the header and whoever created this block work on the same state objects.
 */
package app.timesheets.ui;

import app.timesheets.ui.theme.AppColors;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;
import standin.Material3;

/**
 * The top bar of the "Supplies used" form (SuppliesUsedScaffold's topBar slot).
 *
 * Outer screen content. It skips when allowed, otherwise it draws a surface in surfaceColor whose
 * body is a SuppliesUsedHeader built from every captured field.
 */
public final class ScreenContent implements Function2 {
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final ScheduledJobResponse jobResponse;
    /**
     * The three fees are plain doubles captured at construction; a different fee needs a new
     * ScreenContent.
     */
    public final double dumpFee;
    public final double truckRentalFee;
    public final double fuelFee;
    public final MutableState savingState;
    public final SnapshotStateMap quantities;
    public final MutableState errorState;
    public final MutableState loadingState;

    public ScreenContent(Function0 onDismiss, CoroutineScope scope, ScheduledJobResponse jobResponse, double dumpFee, double truckRentalFee, double fuelFee, MutableState savingState, SnapshotStateMap quantities, MutableState errorState, MutableState loadingState) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.jobResponse = jobResponse;
        this.dumpFee = dumpFee;
        this.truckRentalFee = truckRentalFee;
        this.fuelFee = fuelFee;
        this.savingState = savingState;
        this.quantities = quantities;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the two low bits of changed equal 2 and the composer allows skipping:
        // changed 2 or 6 gives 2 and may skip, while changed 0, 1 or 3 always draws.
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // surfaceColor is read from AppColors on each drawing pass, not captured in the
            // constructor.
            long surfaceColor = AppColors.surfaceColor;
            SnapshotStateMap quantities = this.quantities;
            CoroutineScope coroutineScope = this.scope;
            ScheduledJobResponse response = this.jobResponse;
            MutableState errorState = this.errorState;
            MutableState loadingState = this.loadingState;
            Function0 onDismiss = this.onDismiss;
            MutableState savingState = this.savingState;
            double dumpFee = this.dumpFee;
            double truckRentalFee = this.truckRentalFee;
            double fuelFee = this.fuelFee;
            // All ten captured values reach SuppliesUsedHeader in constructor order. A new
            // SuppliesUsedHeader is made on every pass that is not skipped.
            Material3.Surface(null, null, surfaceColor, 0L, 0, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2059828841, true, new SuppliesUsedHeader(onDismiss, coroutineScope, response, dumpFee, truckRentalFee, fuelFee, savingState, quantities, errorState, loadingState), composer, 0), composer, 12607872, 107);
        }
        // Both the skip and the draw path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
