/*
 * On each invoke, writes the fixed value captured at construction into counterState; with value 2,
 * every call sets the counter to 2.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class SetIntValueAction implements Function0 {

    public final int value;

    public final MutableIntState counterState;

    public SetIntValueAction(int value, MutableIntState counterState) {
        this.value = value;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        this.counterState.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}
