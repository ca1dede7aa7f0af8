/*
 * Shows LoginScreen when kind is 0 and TrainingScreen for every other kind, handing onDone and the
 * composer to whichever it calls.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeTimeoutAdapter implements Function2 {

    public final int kind;
    public final Function0 onDone;
    public final int changedFlags;

    /**
     * Parameters arrive as (changedFlags, kind, onDone), not in field order.
     */
    public ComposeTimeoutAdapter(int changedFlags, int kind, Function0 onDone) {
        this.kind = kind;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only unboxed, so a null or non-Integer throws before any screen
        // is drawn; otherwise its value is ignored in favour of changedFlags.
        Composer composer = (Composer) composerArg;

        ((Integer) changedArg).intValue();

        if (kind == 0) {
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            LoginScreenKt.LoginScreen(onDone, composer, changedFlagsSet);
            return Unit.INSTANCE;
        }

        int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TrainingComposables.TrainingScreen(onDone, composer, changedFlagsSet);
        return Unit.INSTANCE;
    }
}
