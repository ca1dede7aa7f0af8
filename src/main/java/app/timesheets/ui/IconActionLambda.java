package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts statusItem with all captured arguments in constructor order. The incoming Integer is
 * only unboxed; the flags come from the stored value with bit 0 set.
 */
public final class IconActionLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final ImageVector icon;

    public final boolean enabled;

    public final int count;

    public final Modifier modifier;

    public final Function0 onClick;

    public final int changed;

    public IconActionLambda(String str, String str2, ImageVector vectorIcon, boolean z5, int i5, Modifier modifier, Function0 action0, int i6) {
        this.title = str;
        this.subtitle = str2;
        this.icon = vectorIcon;
        this.enabled = z5;
        this.count = i5;
        this.modifier = modifier;
        this.onClick = action0;
        this.changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SetupScreenKt.statusItem(this.title, this.subtitle, this.icon, this.enabled, this.count, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
