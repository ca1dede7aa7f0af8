/*
 * Recomposition lambda that redraws one of two screens with the same stored title, subtitle and
 * callback. A mode of 0 calls MenuScreens.statusScreen and any other mode calls
 * AccountScreen.AccountPanel, in each case using the composer passed to invoke.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeDispatcher implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final Function0 callback;
    public final int flags;

    public ModeDispatcher(String title, String subtitle, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Any non-zero mode selects AccountPanel, not just 1; for example, mode 5 also draws the
        // account panel, and so does mode -1.
        if (mode != 0) {
            // Both branches pass flags with its lowest bit forced on through updateChangedFlags.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            AccountScreen.AccountPanel(this.title, this.subtitle, this.callback, composer, changed);
            return Unit.INSTANCE;
        } else {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // The incoming change argument is cast to Integer but not forwarded; only the stored
            // flags reach the screen.
            MenuScreens.statusScreen(this.title, this.subtitle, this.callback, composer, changed);
            return Unit.INSTANCE;
        }
    }
}
