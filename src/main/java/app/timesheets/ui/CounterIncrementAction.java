package app.timesheets.ui;

import core.Unit;
import functions.Action0;
import runtime.CounterState;

/**
 * Sets the counter to the captured value, replacing it; calling twice leaves the same value.
 */
public final class CounterIncrementAction implements Action0 {

    public final int value;

    public final CounterState counterState;

    public CounterIncrementAction(int i5, CounterState counterState) {
        this.value = i5;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        this.counterState.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}
