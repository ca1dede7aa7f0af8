package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Runs after an entry is saved: closes the dialog, posts a message, then reloads the data. Variant
 * 0 is the add path and any other value the update path.
 */
public final class EntrySaveAction implements Function0 {
    public final int variant;
    public final MutableState dialogState;
    public final MutableState messageState;
    public final MutableState messageFlagState;
    public final CoroutineScope scope;
    public final MutableState firstDataState;
    public final MutableState secondDataState;
    public final MutableState thirdDataState;
    public final MutableState fourthDataState;

    public EntrySaveAction(MutableState dialogState, MutableState messageState, MutableState messageFlagState, CoroutineScope scope, MutableState firstDataState, MutableState secondDataState, MutableState thirdDataState, MutableState fourthDataState, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.messageFlagState = messageFlagState;
        this.scope = scope;
        this.firstDataState = firstDataState;
        this.secondDataState = secondDataState;
        this.thirdDataState = thirdDataState;
        this.fourthDataState = fourthDataState;
    }

    @Override // functions.Action0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The add path sets the dialog state to false, while the update path sets it to
                // null. The two variants therefore expect differently typed dialog states.
                this.dialogState.setValue(Boolean.FALSE);
                ReviewScreenKt.updateSearch(this.messageState, this.messageFlagState, "Entry added", false);
                ReviewScreenKt.loadData(this.scope, this.firstDataState, this.secondDataState, this.thirdDataState, this.fourthDataState, this.messageState, this.messageFlagState);
                return Unit.INSTANCE;
            default:
                this.dialogState.setValue(null);
                ReviewScreenKt.updateSearch(this.messageState, this.messageFlagState, "Entry updated", false);
                ReviewScreenKt.loadData(this.scope, this.firstDataState, this.secondDataState, this.thirdDataState, this.fourthDataState, this.messageState, this.messageFlagState);
                return Unit.INSTANCE;
        }
    }
}
