package app.timesheets.ui;

import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both modes clear state to false and then call permLauncher.a with the value from f_2.b(). Every
 * mode ends in those same two calls.
 */
public final class ResetPermissionAction implements Function0 {
    public final int mode;
    public final ManagedActivityResultLauncher function1;
    public final MutableState state;

    public ResetPermissionAction(ManagedActivityResultLauncher function1, MutableState state, int mode) {
        this.mode = mode;
        this.function1 = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ManagedActivityResultLauncher permLauncher = this.function1;
        MutableState state = this.state;
        switch (this.mode) {
            case 0: {
                List milestoneTypes = JobDetailScreenKt.milestoneTypes;
                // state is set to false before the launcher call, so it already reads false when
                // that call runs.
                state.setValue(false);
                permLauncher.launch(androidx.camera.core.impl.utils.executor.f_2.b());
                return unit;
            }
            default:
            case 1: {
                state.setValue(false);
                permLauncher.launch(androidx.camera.core.impl.utils.executor.f_2.b());
                return unit;
            }
        }
    }
}
