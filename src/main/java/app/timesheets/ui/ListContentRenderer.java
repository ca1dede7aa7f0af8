/*
 * A composable content lambda that redraws a message's reaction list through
 * ChatMessageUi.showReactions, passing the captured list and toggle callback. The call receives
 * the changed mask captured at construction, with bit 0 set and run through updateChangedFlags.
 * The changed argument handed to invoke is unboxed and ignored.
 */
package app.timesheets.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Renders the message reactions. Both kinds make the same call, so the kind value changes nothing.
 */
public final class ListContentRenderer implements Function2 {
    public final int kind;
    public final List reactions;
    /**
     * Passed straight to showReactions and never invoked here.
     */
    public final Function1 onToggle;
    public final int changed;

    public ListContentRenderer(List reactions, Function1 onToggle, int changed, int kind) {
        this.kind = kind;
        this.reactions = reactions;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showReactions(this.reactions, this.onToggle, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showReactions(this.reactions, this.onToggle, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
