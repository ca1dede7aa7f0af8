package app.timesheets.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the supply checklist. startIndex goes through h0.d_2.P with its low bit
 * set, while endIndex is passed unchanged.
 */
public final class ListSectionContent implements Function2 {
    public final Function1 onSelect;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;
    public final List items;

    public ListSectionContent(List items, boolean enabled, Function1 onSelect, int startIndex, int endIndex) {
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        SupplyRequestUiKt.drawSupplyChecklist(this.items, this.enabled, this.onSelect, (Composer) composerArg, h0.d_2.P(this.startIndex | 1), this.endIndex);
        return D3.Unit.a;
    }
}
