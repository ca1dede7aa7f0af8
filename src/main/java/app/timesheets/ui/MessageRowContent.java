package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.ChatThreadMessage;

import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;

/**
 * Restart content for one of two rows. Variants 0 and 1 render ChatMessageRow and behave the same.
 * Variant 2 is set only by the job constructor and renders JobAddressSection. The shared fields
 * change type with the variant.
 */
public final class MessageRowContent implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object textOrBorder;
    public final Function1 callback;
    public final Object setOrCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object reactionsOrAction;
    public final boolean flag;
    public final Integer index;
    public final int changed;

    public MessageRowContent(ScheduledJobResponse job, BorderStroke border, Function1 callback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag, Integer index, int changed) {
        this.variant = 2;
        this.subject = job;
        this.textOrBorder = border;
        this.callback = callback;
        this.setOrCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.reactionsOrAction = thirdAction;
        this.flag = flag;
        this.index = index;
        this.changed = changed;
    }

    /**
     * Pass only 0 or 1 here. Any other variant reaches the job branch, where the casts throw
     * ClassCastException on chat message data.
     */
    public MessageRowContent(ChatThreadMessage message, Integer index, boolean flag, String text, Set set, coil3.ImageLoader reactions, Function0 firstAction, Function1 callback, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.subject = message;
        this.index = index;
        this.flag = flag;
        this.textOrBorder = text;
        this.setOrCallback = set;
        this.reactionsOrAction = reactions;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                ((Integer) changedArg).intValue();
                // The changed argument is unboxed and ignored, so a non-Integer value throws. The
                // lowest bit of the stored flags is set, which marks the call as forced, so the
                // row is redrawn rather than skipped.
                int updatedChanged = runtime.ChangeBits.updateChangedFlags(this.changed | 1);
                ChatThreadScreens.ChatMessageRow((ChatThreadMessage) this.subject, this.index, this.flag, (String) this.textOrBorder, (Set) this.setOrCallback, (coil3.ImageLoader) this.reactionsOrAction, this.firstAction, this.callback, this.secondAction, composer, updatedChanged);
                return core.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int updatedChanged = runtime.ChangeBits.updateChangedFlags(this.changed | 1);
                ChatThreadScreens.ChatMessageRow((ChatThreadMessage) this.subject, this.index, this.flag, (String) this.textOrBorder, (Set) this.setOrCallback, (coil3.ImageLoader) this.reactionsOrAction, this.firstAction, this.callback, this.secondAction, composer, updatedChanged);
                return core.Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                int updatedChanged = runtime.ChangeBits.updateChangedFlags(this.changed | 1);
                // In this branch textOrBorder holds the border, setOrCallback the second callback
                // and reactionsOrAction the third action.
                ScheduledJobResponse scheduledJobResponse = (ScheduledJobResponse) this.subject;
                BorderStroke borderStroke = (BorderStroke) this.textOrBorder;
                Function1 secondCallback = (Function1) this.setOrCallback;
                Function0 thirdAction = (Function0) this.reactionsOrAction;
                boolean flag = this.flag;
                Integer index = this.index;
                JobScreens.JobAddressSection(scheduledJobResponse, borderStroke, this.callback, secondCallback, this.firstAction, this.secondAction, thirdAction, flag, index, composer, updatedChanged);
                return core.Unit.INSTANCE;
            }
        }
    }
}
