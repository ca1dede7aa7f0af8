/*
 * Captures the arguments of one drawSupplyChecklist call so that Compose can replay the call when
 * its scope recomposes. Each replay draws the stored items with the stored expanded flag and
 * toggle callback, using whichever composer is handed to invoke.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Recomposition lambda for the supply checklist. changed goes through updateChangedFlags with its low bit
 * set, while defaults is passed unchanged.
 */
public final class ListSectionContent implements Function2 {
    public final Function1 onToggle;
    public final boolean initiallyExpanded;
    public final int changed;
    public final int defaults;
    public final List items;

    public ListSectionContent(List items, boolean initiallyExpanded, Function1 onToggle, int changed, int defaults) {
        this.items = items;
        this.initiallyExpanded = initiallyExpanded;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The composer comes from the invoke argument on every replay rather than being stored.
        // Only the captured changed and defaults values reach drawSupplyChecklist; the incoming
        // change argument is cast but its value is not forwarded.
        SupplyRequestUiKt.drawSupplyChecklist(this.items, this.initiallyExpanded, this.onToggle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
