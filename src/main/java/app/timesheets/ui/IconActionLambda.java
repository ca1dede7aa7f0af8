/*
 * Keeps the seven arguments of a statusItem call and, when invoked, calls statusItem again with
 * the same title, subtitle, icon, enabled flag, count, modifier and click handler. The invoke
 * flags are cast to Integer and otherwise ignored. The stored changed value, with bit 0 set and
 * passed through updateChangedFlags, is what gets forwarded.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class IconActionLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final ImageVector icon;

    public final boolean enabled;

    public final int count;

    public final Modifier modifier;

    public final Function0 onClick;

    public final int changed;

    public IconActionLambda(String title, String subtitle, ImageVector icon, boolean enabled, int count, Modifier modifier, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.count = count;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For a stored changed of 0 this forwards updateChangedFlags(1), so bit 0 is set even when
        // no flags were recorded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SetupScreenKt.statusItem(this.title, this.subtitle, this.icon, this.enabled, this.count, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
