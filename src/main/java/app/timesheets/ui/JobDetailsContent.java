package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of the job detail screen. The top bar, bottom bar and content slots all receive the same
 * captured state holders, so a write from one slot is seen by the others. status is handed to all
 * three slots.
 */
public final class JobDetailsContent implements Function2 {
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final ScheduledJobResponse job;
    public final double hoursWorked;
    public final MutableState hoursState;
    public final double hoursLimit;
    public final MutableState selectedState;
    public final MutableState statusState;
    public final double ratio;
    public final MutableState pageState;
    public final MutableState detailState;
    public final MutableState dateState;
    public final SnapshotStateMap theme;
    public final MutableState expandedState;
    public final int count;
    public final double hoursTotal;

    public JobDetailsContent(Function0 onDismiss, CoroutineScope scope, ScheduledJobResponse job, double hoursWorked, double hoursLimit, double hoursTotal, MutableState hoursState, SnapshotStateMap theme, MutableState selectedState, MutableState statusState, int count, double ratio, MutableState expandedState, MutableState pageState, MutableState detailState, MutableState dateState) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.job = job;
        this.hoursWorked = hoursWorked;
        this.hoursLimit = hoursLimit;
        this.hoursTotal = hoursTotal;
        this.hoursState = hoursState;
        this.theme = theme;
        this.selectedState = selectedState;
        this.statusState = statusState;
        this.count = count;
        this.ratio = ratio;
        this.expandedState = expandedState;
        this.pageState = pageState;
        this.detailState = detailState;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            boolean skipping = composer.getSkipping();
            if (skipping) {
                composer.skipToGroupEnd();
                return D3.Unit.a;
            }
        }
        long background = app.timesheets.ui.theme.AppColors.INSTANCE.getBackground();
        SnapshotStateMap theme = this.theme;
        CoroutineScope scope = this.scope;
        ScheduledJobResponse job = this.job;
        MutableState selected = this.selectedState;
        MutableState status = this.statusState;
        Function0 onDismiss = this.onDismiss;
        double d = this.hoursWorked;
        double d1 = this.hoursLimit;
        double d2 = this.hoursTotal;
        MutableState hours = this.hoursState;
        int i = this.count;
        double d3 = this.ratio;
        MutableState expanded = this.expandedState;
        MutableState page = this.pageState;
        MutableState detail = this.detailState;
        MutableState date = this.dateState;
        // The top bar gets dismiss, scope, the job and the three hour figures (worked, limit,
        // total), plus the selected and status state.
        p0.b_2 topBar = p0.p_2.b(1529782844, new ScreenContent(onDismiss, scope, job, d, d1, d2, hours, theme, selected, status), composer);
        // The bottom bar only needs ratio, count and status.
        p0.b_2 bottomBar = p0.p_2.b(-572670659, new BannerLambda(d3, i, status), composer);
        // Only the top bar, bottom bar, background colour and content lambda are supplied. The
        // remaining positions are passed as null or zero.
        androidx.compose.material3.k2_2.a(null, topBar, bottomBar, null, null, 0, background, 0L, null, p0.p_2.b(-1764978681, new SuppliesScreenContent(d, d1, d2, status, selected, expanded, theme, page, detail, date), composer), composer, 806879664, 441);
        return D3.Unit.a;
    }
}
