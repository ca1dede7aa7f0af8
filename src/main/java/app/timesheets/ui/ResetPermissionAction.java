package app.timesheets.ui;

import java.util.List;

/**
 * Both modes clear state to false and then call permLauncher.a with the value from f_2.b(). Every
 * mode ends in those same two calls.
 */
public final class ResetPermissionAction implements V3.Function0 {
    public final int mode;
    public final d.g_2 function1;
    public final h0.MutableState state;

    public ResetPermissionAction(d.g_2 function1, h0.MutableState state, int mode) {
        this.mode = mode;
        this.function1 = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        D3.Unit unit = D3.Unit.a;
        d.g_2 permLauncher = this.function1;
        h0.MutableState state = this.state;
        switch (this.mode) {
            case 0: {
                List milestoneTypes = JobDetailScreenKt.milestoneTypes;
                // state is set to false before the launcher call, so it already reads false when
                // that call runs.
                state.setValue(false);
                permLauncher.a(androidx.camera.core.impl.utils.executor.f_2.b());
                return unit;
            }
            default:
            case 1: {
                state.setValue(false);
                permLauncher.a(androidx.camera.core.impl.utils.executor.f_2.b());
                return unit;
            }
        }
    }
}
