package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Renders one screen that takes no arguments, chosen by mode: 0 timesheet, 1 review, 2 the expense
 * empty hint, and 3 or any other value time off.
 */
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
                int i = h0.d_2.P(this.flags | 1);
                TimesheetUiKt.timesheetScreen(composer, i);
                return D3.Unit.a;
            }
            case 1: {
                int i = h0.d_2.P(this.flags | 1);
                ReviewScreenKt.ReviewScreen(composer, i);
                return D3.Unit.a;
            }
            case 2: {
                int i = h0.d_2.P(this.flags | 1);
                ExpenseComponents.emptyHint(composer, i);
                return D3.Unit.a;
            }
            // default shares the case 3 body, so unknown modes show the time-off screen.
            default:
            case 3: {
                int i = h0.d_2.P(this.flags | 1);
                TimeOffViews.timeOffScreen(composer, i);
                return D3.Unit.a;
            }
        }
    }
}
