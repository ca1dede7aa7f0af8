/*
 * A no-argument callback that writes -1 into a shared MutableIntState. deleteSpotPhoto uses the
 * same value to clear a photo selection.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

/**
 * Every kind, inside or outside 0 to 2, calls state.i(-1), so kind has no effect on the result.
 */
public final class ClosePhotoViewerAction implements Function0 {
    /**
     * The state is held by reference, so the write lands in the caller's state and every
     * composable reading it recomposes.
     */
    public final MutableIntState state;

    public final int kind;

    /**
     * The constructor takes kind before state, the reverse of the field order.
     */
    public ClosePhotoViewerAction(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returns Unit so the object fits a Kotlin () -> Unit callback.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setIntValue(-1);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(-1);
                return Unit.INSTANCE;
            case 2:
                this.state.setIntValue(-1);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(-1);
                return Unit.INSTANCE;
        }
    }
}
