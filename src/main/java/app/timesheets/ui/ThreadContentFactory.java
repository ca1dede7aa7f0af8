/*
 * Recomposition lambda shared by three composables, with the target fixed by the constructor that
 * built it: kind 0 for ChatMessageUi.showMessageMenu, kind 1 for ExpenseComponents.summaryCard and
 * kind 2 for ChatThreadScreens.ChatThreadScreen. The Object fields payload, action, extra and text
 * hold different types for each kind, so invoke casts them back by kind. Since kind is final and
 * set only alongside the matching values, each constructor's values are always read under their
 * own kind.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.ChatThread;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreadContentFactory implements Function2 {
    public final int kind;
    /**
     * flag carries the boolean for every kind: the menu flag for kind 0, editable for kind 1 and
     * the screen flag for kind 2.
     */
    public final boolean flag;
    /**
     * payload holds the onChange callback for kind 0, the onSave callback for kind 1 and the
     * ChatThread for kind 2.
     */
    public final Object payload;
    /**
     * extra holds the secondary action for kind 0, the timeIn string for kind 1 and the Integer id
     * for kind 2.
     */
    public final Object extra;
    public final int flags;
    /**
     * action holds the primary action for kind 0, the label string for kind 1 and the onBack
     * callback for kind 2.
     */
    public final Object action;
    /**
     * text holds the tertiary action for kind 0, the timeOut string for kind 1 and the userName
     * for kind 2.
     */
    public final Object text;

    public ThreadContentFactory(boolean flag, Function1 onChange, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int flags) {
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
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                onChange = (Function1) this.payload;
                ChatMessageUi.showMessageMenu(this.flag, onChange, (Function0) this.action, (Function0) this.extra, (Function0) this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                onChange = (Function1) this.payload;
                ExpenseComponents.summaryCard((String) this.action, (String) this.extra, (String) this.text, this.flag, onChange, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // default handles kind 2, the only value other than 0 and 1 that any constructor sets.
            default: {
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChatThread thread = (ChatThread) this.payload;
                Integer id = (Integer) this.extra;
                boolean flag = this.flag;
                String userName = (String) this.text;
                Function0 onBack = (Function0) this.action;
                ChatThreadScreens.ChatThreadScreen(thread, id, flag, userName, onBack, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This builds kind 2; the id is boxed and may be null, and it is passed on as is.
     */
    public ThreadContentFactory(ChatThread thread, Integer id, boolean flag, String userName, Function0 onBack, int flags) {
        this.kind = 2;
        this.payload = thread;
        this.extra = id;
        this.flag = flag;
        this.text = userName;
        this.action = onBack;
        this.flags = flags;
    }

    /**
     * This builds kind 1; label, timeIn and timeOut are placed in action, extra and text, in the
     * order that summaryCard expects them.
     */
    public ThreadContentFactory(String label, String timeIn, String timeOut, boolean editable, Function1 onSave, int flags) {
        this.kind = 1;
        this.action = label;
        this.extra = timeIn;
        this.text = timeOut;
        this.flag = editable;
        this.payload = onSave;
        this.flags = flags;
    }
}
