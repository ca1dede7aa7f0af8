/*
 * Stores one JobsScreen call's arguments and its changed flags so that call can be made again
 * later. Invoking it with a composer and a second value reruns JobsScreen with exactly the stored
 * arguments and returns Unit; the second value is unboxed and dropped. Every field is final and
 * set once, so redrawing with different arguments takes a new instance.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds every JobsScreen argument so the screen can be redrawn with the same values.
 */
public final class JobsScreenContent implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Integer selectedId;

    public final Integer highlightedId;
    public final Function1 onChange;

    public final Function0 onRefresh;

    /**
     * Parameters follow JobsScreen's own argument order, with changed last where JobsScreen takes
     * the composer and flags, so each stored value maps one to one onto the replayed call.
     */
    public JobsScreenContent(boolean enabled, boolean expanded, Integer selectedId, Function1 onSelect, Function1 onChange, Integer highlightedId, Function0 onRefresh, int changed) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.selectedId = selectedId;
        this.highlightedId = highlightedId;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the saved flags. The incoming flags are not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JobScreens.JobsScreen(this.enabled, this.expanded, this.selectedId, this.onSelect, this.onChange, this.highlightedId, this.onRefresh, composer, flags);
        return Unit.INSTANCE;
    }
}
