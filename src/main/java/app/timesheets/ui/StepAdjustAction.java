/*
 * Stepper action that passes value minus one, floored at 0, to the callback when mode is 0, and
 * value plus one for any other mode.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepAdjustAction implements Function0 {
    public final int mode;
    public final int value;
    public final Function1 callback;

    public StepAdjustAction(int value, int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function1 callback = this.callback;
        int value = this.value;
        switch (mode) {
            case 0: {
                // Math.max keeps the result at or above 0: value 0 gives 0 and value 5 gives 4.
                Integer decremented = Math.max(0, value - 1);
                callback.invoke(decremented);
                return kotlin.Unit.INSTANCE;
            }
            default:
            case 1: {
                // There is no upper bound, so Integer.MAX_VALUE plus one wraps to
                // Integer.MIN_VALUE.
                Integer incremented = value + 1;
                callback.invoke(incremented);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
