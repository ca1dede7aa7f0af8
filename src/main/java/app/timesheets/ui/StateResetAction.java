/*
 * Zero-argument action that writes a fixed pair of values into two captured states, chosen by
 * mode. Modes 0, 8 and 9 set stateA to false and stateB to true. Mode 1 clears stateA and sets
 * stateB to false, and modes 2 and 3 clear both. Modes 4 to 7 store a date range that ends today
 * and starts today, 7, 14 or 30 days back. Every branch writes stateA first and stateB second and
 * returns Unit.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final MutableState stateA;
    public final MutableState stateB;
    public final int mode;

    public StateResetAction(MutableState stateA, MutableState stateB, int mode) {
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState stateB = this.stateB;
        MutableState stateA = this.stateA;
        switch (this.mode) {
            case 0: {
                List milestoneTypes = JobDetailScreenKt.milestoneTypes;
                stateA.setValue(false);
                stateB.setValue(true);
                return unit;
            }
            case 1: {
                stateA.setValue(null);
                stateB.setValue(false);
                return unit;
            }
            case 2: {
                stateA.setValue(null);
                stateB.setValue(null);
                return unit;
            }
            case 3: {
                stateA.setValue(null);
                stateB.setValue(null);
                return unit;
            }
            case 4: {
                // todayDate is called once for each state, so if the two calls fall on either side
                // of midnight, the stored start and end can differ by one day.
                Object today = ReviewScreenKt.todayDate();
                stateA.setValue(today);
                stateB.setValue(ReviewScreenKt.todayDate());
                return unit;
            }
            case 5: {
                // For mode 5, stateA receives dateDaysAgo(7) and stateB receives today, so the
                // range starts seven days before it ends; modes 6 and 7 do the same with 14 and
                // 30.
                Object start = ReviewScreenKt.dateDaysAgo(7);
                stateA.setValue(start);
                Object today = ReviewScreenKt.todayDate();
                stateB.setValue(today);
                return unit;
            }
            case 6: {
                Object start = ReviewScreenKt.dateDaysAgo(14);
                stateA.setValue(start);
                Object today = ReviewScreenKt.todayDate();
                stateB.setValue(today);
                return unit;
            }
            case 7: {
                Object start = ReviewScreenKt.dateDaysAgo(30);
                stateA.setValue(start);
                Object today = ReviewScreenKt.todayDate();
                stateB.setValue(today);
                return unit;
            }
            case 8: {
                List permissions = SetupScreenKt.ROOM_NAMES;
                stateA.setValue(false);
                stateB.setValue(true);
                return unit;
            }
            // default shares the mode 9 branch, so any mode above 9 or below 0 writes false into
            // stateA and true into stateB.
            default:
            case 9: {
                stateA.setValue(false);
                stateB.setValue(true);
                return unit;
            }
        }
    }
}
