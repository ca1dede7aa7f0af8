package app.timesheets.ui;

import java.util.List;

/**
 * Click handler that passes its stored index to state.i. Every mode ends in that same single call.
 */
public final class IndexCallback implements V3.Function0 {
    public final int mode;
    public final int index;
    public final h0.D0_2 state;

    public IndexCallback(int index, h0.D0_2 state, int mode) {
        this.mode = mode;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        D3.Unit unit = D3.Unit.a;
        int index = this.index;
        h0.D0_2 state = this.state;
        if (this.mode != 0) {
            List list = SetupScreenKt.ROOM_NAMES;
            state.i(index);
            return unit;
        } else {
            state.i(index);
            return unit;
        }
    }
}
