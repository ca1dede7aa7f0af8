package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Passes label, enabled, color and onClick to actionButton in that order, with the lowest
 * bit of changedFlags set. The second invoke argument must be an Integer, or the cast throws.
 */
public final class DeferredSyncAction implements Function2 {

    public final String label;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;

    public DeferredSyncAction(String label,
                              boolean enabled,
                              long color,
                              Function0 onClick,
                              int changedFlags) {

        this.label = label;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        ((Integer) changedArg).intValue();

        ExpenseComponents.actionButton(
                label,
                enabled,
                color,
                onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
