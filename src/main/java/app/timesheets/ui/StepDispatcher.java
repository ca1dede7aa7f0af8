/*
 * Recomposition lambda for screens that take only a composer and change flags. The mode picks
 * timesheetScreen for 0, ReviewScreen for 1, ExpenseComponents.emptyHint for 2 and
 * TimeOffViews.timeOffScreen for any other value.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StepDispatcher implements Function2 {
    public final int mode;
    public final int flags;

    public StepDispatcher(int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                // In every branch the stored flags get their low bit set through
                // updateChangedFlags. The incoming change argument is cast to Integer, but its
                // value is not passed on.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TimesheetUiKt.timesheetScreen(composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReviewScreenKt.ReviewScreen(composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ExpenseComponents.emptyHint(composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // default shares case 3, so any mode outside 0 to 2, negatives included, draws the
            // time-off screen.
            default:
            case 3: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TimeOffViews.timeOffScreen(composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
