/*
 * Captures the arguments of one of three composable calls and repeats that call when invoked with
 * a Composer. Kind 0 calls photoPager, kind 1 calls roomCard, and any other kind calls
 * ExpenseComponents.quantityRow. subject and secondary are stored as Object and cast back in
 * invoke, so the types given at construction decide whether the chosen branch succeeds. The flags
 * given to invoke are only cast; what is forwarded is the stored changed value with bit 0 set.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.SetupRoom;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContentLambda implements Function2 {

    public final int kind;

    /**
     * Holds a List, a SetupRoom or a String, depending on kind.
     */
    public final Object subject;

    public final int index;

    /**
     * Holds the Modifier for roomCard, or the callback for photoPager and quantityRow.
     */
    public final Object secondary;

    public final Function0 action;

    public final int changed;

    /**
     * Always produces a kind 1 object, so roomCard is the call that gets repeated.
     */
    public ContentLambda(SetupRoom room, int index, Modifier modifier, Function0 action, int changed) {
        this.kind = 1;
        this.subject = room;
        this.index = index;
        this.secondary = modifier;
        this.action = action;
        this.changed = changed;
    }

    /**
     * For kind 0 the callback must be a Function1 and subject a List. For any other kind they must
     * be a Function0 and a String, or the cast in invoke throws.
     */
    public ContentLambda(Object subject, int index, Function0 action, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.index = index;
        this.action = action;
        this.secondary = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.photoPager((List) this.subject, this.index, this.action, (Function1) this.secondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 needs subject to be a SetupRoom and secondary a Modifier, which the first
            // constructor supplies through its parameter types.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.roomCard((SetupRoom) this.subject, this.index, (Modifier) this.secondary, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExpenseComponents.quantityRow((String) this.subject, this.index, this.action, (Function0) this.secondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
