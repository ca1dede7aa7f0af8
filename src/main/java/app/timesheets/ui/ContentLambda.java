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

/**
 * Restarts one of three composables. The kind picks which one, and the untyped subject and
 * secondary fields are cast to match it.
 */
public final class ContentLambda implements Function2 {

    public final int kind;

    public final Object subject;

    public final int index;

    public final Object secondary;

    public final Function0 action;

    public final int changed;

    /**
     * Always kind 1, a room card, with secondary holding the Modifier.
     */
    public ContentLambda(SetupRoom room, int i5, Modifier modifier, Function0 action0, int i6) {
        this.kind = 1;
        this.subject = room;
        this.index = i5;
        this.secondary = modifier;
        this.action = action0;
        this.changed = i6;
    }

    /**
     * For kind 0 the callback must be an Action1 and subject a List. For any other kind they must
     * be an Action0 and a String, or the cast in invoke throws.
     */
    public ContentLambda(Object obj, int i5, Function0 action0, Function1 callback, int i6, int i7) {
        this.kind = i7;
        this.subject = obj;
        this.index = i5;
        this.action = action0;
        this.secondary = callback;
        this.changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing kind 1 to the general constructor would make invoke cast its callback to
        // Modifier, which fails.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.photoPager((List) this.subject, this.index, this.action, (Function1) this.secondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.roomCard((SetupRoom) this.subject, this.index, (Modifier) this.secondary, this.action, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExpenseComponents.quantityRow((String) this.subject, this.index, this.action, (Function0) this.secondary, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
