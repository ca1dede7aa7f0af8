package app.timesheets.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The top bar's actions slot that FormContentLambda kind 1 builds: the ⋮ button and its menu
 * (ScreenTopBarActions) in the bar's RowScope.
 */
public final class ScreenMenuContent implements Function3 {
    public final MutableState expanded;
    public final ArrayList items;
    public final MutableState selectedItems;
    public final MutableState sessionState;

    public ScreenMenuContent(MutableState expanded, ArrayList items, MutableState selectedItems, MutableState sessionState) {
        this.expanded = expanded;
        this.items = items;
        this.selectedItems = selectedItems;
        this.sessionState = sessionState;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        ScreenMenuContentKt.ScreenTopBarActions((RowScope) rowScope, this.expanded, this.items, this.selectedItems, this.sessionState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
