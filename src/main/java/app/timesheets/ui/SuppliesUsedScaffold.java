/*
 * Lays out the supplies-used screen as a Material3 Scaffold. The top bar is ScreenContent, the
 * bottom bar BannerLambda, and the content SuppliesScreenContent, each built from this object's
 * fields. The fee amounts, total and count are plain values fixed at construction. The error,
 * loading, saving, items and fee-text states are live holders.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import standin.Material3;

/**
 * Body of the supplies used screen. The top bar, bottom bar and content slots all receive the same
 * captured state holders, so a write from one slot is seen by the others. loading is handed to all
 * three slots.
 */
public final class SuppliesUsedScaffold implements Function2 {
    /**
     * Passed only to the top bar.
     */
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final ScheduledJobResponse job;
    public final double dumpFee;
    public final MutableState savingState;
    public final double truckRentalFee;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * The bottom banner shows this sum; it is not recomputed from the three fees here.
     */
    public final double totalFees;
    public final MutableState dumpFeeText;
    public final MutableState truckRentalFeeText;
    public final MutableState fuelFeeText;
    public final SnapshotStateMap quantities;
    public final MutableState itemsState;
    /**
     * Shown by the banner as "Total units".
     */
    public final int usedCount;
    public final double fuelFee;

    /**
     * Parameter order differs from field order (the three fees come right after job, then saving),
     * so callers must follow the constructor, not the field list.
     */
    public SuppliesUsedScaffold(Function0 onDismiss, CoroutineScope scope, ScheduledJobResponse job, double dumpFee, double truckRentalFee, double fuelFee, MutableState savingState, SnapshotStateMap quantities, MutableState errorState, MutableState loadingState, int usedCount, double totalFees, MutableState itemsState, MutableState dumpFeeText, MutableState truckRentalFeeText, MutableState fuelFeeText) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.job = job;
        this.dumpFee = dumpFee;
        this.truckRentalFee = truckRentalFee;
        this.fuelFee = fuelFee;
        this.savingState = savingState;
        this.quantities = quantities;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.usedCount = usedCount;
        this.totalFees = totalFees;
        this.itemsState = itemsState;
        this.dumpFeeText = dumpFeeText;
        this.truckRentalFeeText = truckRentalFeeText;
        this.fuelFeeText = fuelFeeText;
    }

    /**
     * Takes the skip path if allowed. Otherwise it reads the theme background and copies fields to
     * locals, then builds the three slot lambdas. rememberComposableLambda keeps one lambda object
     * per slot across recompositions, keyed by its fixed integer, and swaps in the newly built
     * block each time.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            // Only when the low two bits equal 2 may composition be skipped: changed 6 gives 2 and
            // asks the composer, while changed 1 gives 1 and always composes.
            boolean skipping = composer.getSkipping();
            if (skipping) {
                // Jumps past this group, leaving the earlier layout in place.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Read on every composition, so a theme change takes effect at the next redraw.
        long background = app.timesheets.ui.theme.AppColors.INSTANCE.getBackground();
        SnapshotStateMap quantities = this.quantities;
        CoroutineScope scope = this.scope;
        ScheduledJobResponse job = this.job;
        MutableState error = this.errorState;
        MutableState loading = this.loadingState;
        Function0 onDismiss = this.onDismiss;
        double dumpFee = this.dumpFee;
        double truckRentalFee = this.truckRentalFee;
        double fuelFee = this.fuelFee;
        MutableState saving = this.savingState;
        int usedCount = this.usedCount;
        double totalFees = this.totalFees;
        MutableState items = this.itemsState;
        MutableState dumpFeeText = this.dumpFeeText;
        MutableState truckRentalFeeText = this.truckRentalFeeText;
        MutableState fuelFeeText = this.fuelFeeText;
        // The top bar gets dismiss, scope, the job and the three fee figures (dump, truckRental,
        // fuel), plus the error and loading state.
        ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1529782844, true, new ScreenContent(onDismiss, scope, job, dumpFee, truckRentalFee, fuelFee, saving, quantities, error, loading), composer, 0);
        // The bottom bar only needs totalFees, usedCount and loading.
        ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-572670659, true, new BannerLambda(totalFees, usedCount, loading), composer, 0);
        // Only the top bar, bottom bar, background colour and content lambda are supplied. The
        // remaining positions are passed as null or zero.
        Material3.Scaffold(null, topBar, bottomBar, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1764978681, true, new SuppliesScreenContent(dumpFee, truckRentalFee, fuelFee, loading, error, items, quantities, dumpFeeText, truckRentalFeeText, fuelFeeText), composer, 0), composer, 806879664, 441);
        // Unit is returned whether the scaffold was composed or skipped.
        return Unit.INSTANCE;
    }
}
