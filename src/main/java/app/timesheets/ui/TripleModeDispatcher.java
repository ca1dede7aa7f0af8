/*
 * Recomposition lambda that draws a composable taking a label and a callback, chosen by mode: 0
 * gives MenuScreens.actionButton, 1 gives SetupScreenKt.photoGrid and any other value gives
 * TrainingComposables.TextActionButton. Each branch passes the stored label and callback, the
 * composer from invoke, and flags with the low bit set through updateChangedFlags.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripleModeDispatcher implements Function2 {
    public final int mode;
    public final String label;
    public final Function0 callback;
    public final int flags;

    public TripleModeDispatcher(String label, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        switch (mode) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MenuScreens.actionButton(this.label, this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SetupScreenKt.photoGrid(this.label, this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // default shares case 2, so any mode other than 0 and 1, negatives included, draws
            // TextActionButton.
            default:
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TrainingComposables.TextActionButton(this.label, this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
