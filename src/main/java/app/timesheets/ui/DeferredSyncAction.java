package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Passes message, flagValue, delayMillis and onDone to actionButton in that order, with the lowest
 * bit of changedFlags set. The second invoke argument must be an Integer, or the cast throws.
 */
public final class DeferredSyncAction implements Function2 {

    public final String message;
    public final boolean flagValue;
    public final long delayMillis;
    public final Function0 onDone;
    public final int changedFlags;

    public DeferredSyncAction(String message,
                              boolean flagValue,
                              long delayMillis,
                              Function0 onDone,
                              int changedFlags) {

        this.message = message;
        this.flagValue = flagValue;
        this.delayMillis = delayMillis;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer currentComposer = (Composer) composer;

        ((Integer) unused).intValue();

        ExpenseComponents.actionButton(
                message,
                flagValue,
                delayMillis,
                onDone,
                currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
