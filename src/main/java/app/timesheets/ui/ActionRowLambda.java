package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts setupScreen with the captured arguments. The incoming Integer is unboxed and otherwise
 * ignored.
 */
public final class ActionRowLambda implements Function2 {

    public final int kind;

    public final String title;

    public final String subtitle;

    public final String confirm;

    public final String hint;

    public final Function0 onBack;

    public final int changed;

    /**
     * The last argument is the kind and the one before it is the changed flags; swapping them
     * still compiles.
     */
    public ActionRowLambda(String str, String str2, String str3, String str4, Function0 action0, int i5, int i6) {
        this.kind = i6;
        this.title = str;
        this.subtitle = str2;
        this.confirm = str3;
        this.hint = str4;
        this.onBack = action0;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind, unknown values included, makes the same call, so kind never changes the
        // result.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set on the stored flags before they pass through
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.setupScreen(this.title, this.subtitle, this.confirm, this.hint, this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.setupScreen(this.title, this.subtitle, this.confirm, this.hint, this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.setupScreen(this.title, this.subtitle, this.confirm, this.hint, this.onBack, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
