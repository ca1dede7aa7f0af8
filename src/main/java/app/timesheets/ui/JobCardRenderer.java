/*
 * A composable content lambda that draws either a scheduled job card or that job's supply request
 * dialog, using the same job and three callbacks. Both targets take these arguments in the same
 * order, so one constructor serves both. The stored changed mask, with bit 0 set and run through
 * updateChangedFlags, is used instead of the call's changed argument.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class JobCardRenderer implements Function2 {
    /**
     * Only 0 is tested, for the job card. Every other value, negative ones included, selects the
     * supply request dialog.
     */
    public final int kind;
    public final ScheduledJobResponse job;
    public final Function0 onOpen;
    public final Function0 onDismiss;

    public final Function1 onRequest;
    public final int changed;

    public JobCardRenderer(ScheduledJobResponse job, Function0 onOpen, Function0 onDismiss, Function1 onRequest, int changed, int kind) {
        this.kind = kind;
        this.job = job;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onRequest = onRequest;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JobScreens.JobCard(this.job, this.onOpen, this.onDismiss, this.onRequest, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SupplyRequestUiKt.showJobRequestDialog(this.job, this.onOpen, this.onDismiss, this.onRequest, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
