/*
 * Holds the arguments of a setupScreen call and, when invoked with a Composer, calls setupScreen
 * again with the same title, subtitle, confirm, hint and onBack values. The flags passed to invoke
 * are only cast to Integer. What reaches setupScreen is the stored changed value, with bit 0 set
 * and run through updateChangedFlags.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActionRowLambda implements Function2 {

    public final int kind;

    public final String title;

    public final String subtitle;

    public final String confirm;

    public final String hint;

    public final Function0 onBack;

    /**
     * Flags recorded when this object was built; invoke never alters them, so every call starts
     * from the same base value.
     */
    public final int changed;

    public ActionRowLambda(String title, String subtitle, String confirm, String hint, Function0 onBack, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.confirm = confirm;
        this.hint = hint;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0, kind 1 and any other value all run the same setupScreen call, so kind has no
        // effect on the result.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags sees
                // it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.setupScreen(this.title, this.subtitle, this.confirm, this.hint, this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.setupScreen(this.title, this.subtitle, this.confirm, this.hint, this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.setupScreen(this.title, this.subtitle, this.confirm, this.hint, this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
