/*
 * A composable content lambda that draws the date-grouped jobs list by forwarding every captured
 * value unchanged to JobScreens.JobsByDateList. The eleven constructor values are stored once and
 * reused on each invoke, and only the composer comes from the call. The changed mask stored at
 * construction, with bit 0 set and run through updateChangedFlags, replaces the changed argument
 * of the call.
 */
package app.timesheets.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class FormContentRenderer implements Function2 {
    public final Function1 onOpen;
    public final Function1 onStart;
    public final List jobs;
    /**
     * A boxed Integer, so null is allowed here and passed through to the list as is, like
     * selectedIndex.
     */
    public final Integer expandedIndex;

    public final boolean showActions;
    public final Integer selectedIndex;

    public final Function1 onFinish;

    public final Function1 onNavigate;

    public final Function1 onExpand;

    public final int changed;

    public final Function2 itemContent;

    public FormContentRenderer(List jobs, Function2 itemContent, Function1 onOpen, Function1 onStart, Function1 onFinish, Function1 onNavigate, boolean showActions, Integer expandedIndex, Integer selectedIndex, Function1 onExpand, int changed) {
        this.jobs = jobs;
        this.itemContent = itemContent;
        this.onOpen = onOpen;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onNavigate = onNavigate;
        this.showActions = showActions;
        this.expandedIndex = expandedIndex;
        this.selectedIndex = selectedIndex;
        this.onExpand = onExpand;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JobScreens.JobsByDateList(this.jobs, this.itemContent, this.onOpen, this.onStart, this.onFinish, this.onNavigate, this.showActions, this.expandedIndex, this.selectedIndex, this.onExpand, composer, flags);
        return Unit.INSTANCE;
    }
}
