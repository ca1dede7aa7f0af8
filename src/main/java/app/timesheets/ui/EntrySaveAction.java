/*
 * Completion handler for an entry dialog. It hides the dialog, posts a success notice and reloads
 * the entries through loadData. Variant 0 is the "Entry added" case and sets the dialog state to
 * false. Every other variant is the "Entry updated" case and sets it to null. The steps always run
 * in that order, so the dialog state changes before the notice and the reload.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class EntrySaveAction implements Function0 {
    public final int variant;
    public final MutableState dialogState;
    public final MutableState messageState;
    public final MutableState messageIsErrorState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState fromState;
    public final MutableState toState;
    public final MutableState entriesState;

    /**
     * The variant comes last, after the eight captured values.
     */
    public EntrySaveAction(MutableState dialogState, MutableState messageState, MutableState messageIsErrorState, CoroutineScope scope, MutableState loadingState, MutableState fromState, MutableState toState, MutableState entriesState, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.messageIsErrorState = messageIsErrorState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.fromState = fromState;
        this.toState = toState;
        this.entriesState = entriesState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This dialog is driven by a boolean, so false hides it.
                this.dialogState.setValue(Boolean.FALSE);
                ReviewScreenKt.updateSearch(this.messageState, this.messageIsErrorState, "Entry added", false);
                // The states themselves, not their current values, are handed over, so loadData
                // works with whatever they hold when it reads them.
                ReviewScreenKt.loadData(this.scope, this.loadingState, this.fromState, this.toState, this.entriesState, this.messageState, this.messageIsErrorState);
                return Unit.INSTANCE;
            default:
                // This dialog is driven by a nullable value, so null hides it instead of false.
                this.dialogState.setValue(null);
                ReviewScreenKt.updateSearch(this.messageState, this.messageIsErrorState, "Entry updated", false);
                ReviewScreenKt.loadData(this.scope, this.loadingState, this.fromState, this.toState, this.entriesState, this.messageState, this.messageIsErrorState);
                return Unit.INSTANCE;
        }
    }
}
