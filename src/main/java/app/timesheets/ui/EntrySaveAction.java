package app.timesheets.ui;

/**
 * Runs after an entry is saved: closes the dialog, posts a message, then reloads the data. Variant
 * 0 is the add path and any other value the update path.
 */
public final class EntrySaveAction implements functions.Action0 {
    public final int variant;
    public final runtime.MutableState dialogState;
    public final runtime.MutableState messageState;
    public final runtime.MutableState messageFlagState;
    public final coroutines.Scope scope;
    public final runtime.MutableState firstDataState;
    public final runtime.MutableState secondDataState;
    public final runtime.MutableState thirdDataState;
    public final runtime.MutableState fourthDataState;

    public EntrySaveAction(runtime.MutableState dialogState, runtime.MutableState messageState, runtime.MutableState messageFlagState, coroutines.Scope scope, runtime.MutableState firstDataState, runtime.MutableState secondDataState, runtime.MutableState thirdDataState, runtime.MutableState fourthDataState, int variant) {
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
                return core.Unit.INSTANCE;
            default:
                this.dialogState.setValue(null);
                ReviewScreenKt.updateSearch(this.messageState, this.messageFlagState, "Entry updated", false);
                ReviewScreenKt.loadData(this.scope, this.firstDataState, this.secondDataState, this.thirdDataState, this.fourthDataState, this.messageState, this.messageFlagState);
                return core.Unit.INSTANCE;
        }
    }
}
