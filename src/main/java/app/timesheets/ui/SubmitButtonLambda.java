/*
 * Emits a TextButton, labelled by ButtonLambdas.ReportLabelLambda, whose click handler is a
 * SubmitIncidentAction built from the captured job, the five MutableState holders and the
 * coroutine scope. The action is kept in the composer's remember slot. It is rebuilt only when the
 * scope or the job differs from the previous pass, so the button receives the same object across
 * ordinary recompositions.
 */
package app.timesheets.ui;

import standin.Material3;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SubmitButtonLambda implements Function2 {

    public final CoroutineScope scope;

    public final ScheduledJobResponse job;

    public final MutableState textState;

    public final MutableState chatMessages;

    public final MutableState milestones;

    public final MutableState errorState;

    public final MutableState dialogState;

    public SubmitButtonLambda(ScheduledJobResponse job, MutableState textState, MutableState chatMessages, MutableState milestones, MutableState errorState, MutableState dialogState, CoroutineScope scope) {
        this.scope = scope;
        this.job = job;
        this.textState = textState;
        this.chatMessages = chatMessages;
        this.milestones = milestones;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1855053952);
            // Both changed calls must run on every pass, hence | rather than ||: each one compares
            // its argument with, and records it in, its own slot.
            boolean changed = composer.changed(this.scope);
            ScheduledJobResponse response = this.job;
            boolean invalid = changed | composer.changed(response);
            Object remembered = composer.rememberedValue();
            // The MutableState fields are not compared, so swapping only one of them keeps the old
            // action and its old holders.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SubmitIncidentAction(response, this.textState, this.chatMessages, this.milestones, this.errorState, this.dialogState, this.scope);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            Material3.TextButton(action, null, false, null, null, null, null, null, null, ButtonLambdas.ReportLabelLambda, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
