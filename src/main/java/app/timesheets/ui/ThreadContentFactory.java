package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.ChatThread;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class backs three composables, chosen by the constructor used: kind 0 the message menu, 1
 * the summary card, 2 the chat thread. The Object fields hold different types for each kind.
 */
public final class ThreadContentFactory implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object payload;
    public final Object extra;
    public final int flags;
    public final Object action;
    public final Object text;

    public ThreadContentFactory(boolean flag, Function1 onChange, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int flags) {
        // Kind 0: payload holds onChange, and action, extra and text hold the primary, secondary
        // and tertiary actions.
        this.kind = 0;
        this.flag = flag;
        this.payload = onChange;
        this.action = primaryAction;
        this.extra = secondaryAction;
        this.text = tertiaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onChange;
        Composer composer = (Composer) composerArg;
        // The casts in each branch depend on which constructor ran. A field of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                int i = h0.d_2.P(this.flags | 1);
                onChange = (Function1) this.payload;
                ChatMessageUi.showMessageMenu(this.flag, onChange, (Function0) this.action, (Function0) this.extra, (Function0) this.text, composer, i);
                return D3.Unit.a;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int i = h0.d_2.P(this.flags | 1);
                onChange = (Function1) this.payload;
                ExpenseComponents.summaryCard((String) this.action, (String) this.extra, (String) this.text, this.flag, onChange, composer, i);
                return D3.Unit.a;
            }
            // Only kind 2 reaches here. extra is an Integer id and may be null.
            default: {
                ((Integer) changedArg).intValue();
                int i = h0.d_2.P(this.flags | 1);
                ChatThread thread = (ChatThread) this.payload;
                Object obj = this.extra;
                Integer id = (Integer) obj;
                boolean z = this.flag;
                Object obj2 = this.text;
                String userName = (String) obj2;
                Object obj3 = this.action;
                Function0 onBack = (Function0) obj3;
                ChatThreadScreens.ChatThreadScreen(thread, id, z, userName, onBack, composer, i);
                return D3.Unit.a;
            }
        }
    }

    /**
     * Kind 2: payload is the thread, extra the id, text the user name and action the back
     * callback.
     */
    public ThreadContentFactory(ChatThread chatThread, Integer num, boolean z, String str, Function0 function0, int i) {
        this.kind = 2;
        this.payload = chatThread;
        this.extra = num;
        this.flag = z;
        this.text = str;
        this.action = function0;
        this.flags = i;
    }

    /**
     * Kind 1: action, extra and text carry label, timeIn and timeOut, in that order, as
     * summaryCard reads them.
     */
    public ThreadContentFactory(String label, String timeIn2, String timeOut2, boolean editable2, Function1 onSave2, int flags) {
        this.kind = 1;
        this.action = label;
        this.extra = timeIn2;
        this.text = timeOut2;
        this.flag = editable2;
        this.payload = onSave2;
        this.flags = flags;
    }
}
