package app.timesheets.ui;

import runtime.Composer;
import runtime.ChangeBits;
import functions.Action0;
import functions.Action1;
import functions.ComposableFunction2;
import core.Unit;

/**
 * Holds every JobsScreen argument so the screen can be redrawn with the same values.
 */
public final class OptionsRenderer implements ComposableFunction2 {
    public final int changed;
    public final boolean enabled;
    public final boolean expanded;
    public final Action1 onSelect;
    public final Integer selectedId;

    public final Integer highlightedId;
    public final Action1 onChange;

    public final Action0 onRefresh;

    public OptionsRenderer(boolean enabled, boolean expanded, Integer selectedId, Action1 onSelect, Action1 onChange, Integer highlightedId, Action0 onRefresh, int changed) {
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
        int flags = ChangeBits.updateChangedFlags(this.changed | 1);
        JobScreens.JobsScreen(this.enabled, this.expanded, this.selectedId, this.onSelect, this.onChange, this.highlightedId, this.onRefresh, composer, flags);
        return Unit.INSTANCE;
    }
}
