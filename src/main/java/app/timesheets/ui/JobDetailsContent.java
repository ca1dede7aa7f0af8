package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

/**
 * Body of the job detail screen. The top bar, bottom bar and content slots all receive the same
 * captured state holders, so a write from one slot is seen by the others. status is handed to all
 * three slots.
 */
public final class JobDetailsContent implements V3.Function2 {
    public final V3.Function0 onDismiss;
    public final m4.e_2 scope;
    public final ScheduledJobResponse job;
    public final double hoursWorked;
    public final h0.MutableState hoursState;
    public final double hoursLimit;
    public final h0.MutableState selectedState;
    public final h0.MutableState statusState;
    public final double ratio;
    public final h0.MutableState pageState;
    public final h0.MutableState detailState;
    public final h0.MutableState dateState;
    public final r0.w_2 theme;
    public final h0.MutableState expandedState;
    public final int count;
    public final double hoursTotal;

    public JobDetailsContent(V3.Function0 onDismiss, m4.e_2 scope, ScheduledJobResponse job, double hoursWorked, double hoursLimit, double hoursTotal, h0.MutableState hoursState, r0.w_2 theme, h0.MutableState selectedState, h0.MutableState statusState, int count, double ratio, h0.MutableState expandedState, h0.MutableState pageState, h0.MutableState detailState, h0.MutableState dateState) {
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
        h0.Composer composer = (h0.Composer) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            boolean skipping = composer.s();
            if (skipping) {
                composer.v();
                return D3.Unit.a;
            }
        }
        long background = app.timesheets.ui.theme.AppColors.INSTANCE.getBackground();
        r0.w_2 theme = this.theme;
        m4.e_2 scope = this.scope;
        ScheduledJobResponse job = this.job;
        h0.MutableState selected = this.selectedState;
        h0.MutableState status = this.statusState;
        V3.Function0 onDismiss = this.onDismiss;
        double d = this.hoursWorked;
        double d1 = this.hoursLimit;
        double d2 = this.hoursTotal;
        h0.MutableState hours = this.hoursState;
        int i = this.count;
        double d3 = this.ratio;
        h0.MutableState expanded = this.expandedState;
        h0.MutableState page = this.pageState;
        h0.MutableState detail = this.detailState;
        h0.MutableState date = this.dateState;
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
