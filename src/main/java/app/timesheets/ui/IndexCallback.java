/*
 * The index is fixed at construction, so each invoke writes that same number whatever the state
 * held before; for example, index 3 sets the state to 3 on every call, and repeated calls leave it
 * at 3.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that passes its stored index to state.setIntValue. Every mode ends in that same single call.
 */
public final class IndexCallback implements Function0 {
    public final int mode;
    public final int index;
    public final MutableIntState state;

    /**
     * The parameter order (index, state, mode) differs from the field order, and callers pass mode
     * last.
     */
    public IndexCallback(int index, MutableIntState state, int mode) {
        this.mode = mode;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        MutableIntState state = this.state;
        if (this.mode != 0) {
            List roomNames = SetupScreenKt.ROOM_NAMES;
            state.setIntValue(index);
            return unit;
        } else {
            state.setIntValue(index);
            return unit;
        }
    }
}
