/*
 * Submits the dialog text as an "incident" for the captured job. The trimmed text goes to a
 * SubmitIncidentJob launched on the scope, then the text field is cleared and the dialog closed.
 * launch returns without waiting, so both resets happen before the job has finished.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class SubmitIncidentAction implements Function0 {

    public final MutableState textState;

    public final CoroutineScope scope;

    public final ScheduledJobResponse job;

    public final MutableState chatMessages;

    public final MutableState milestones;

    public final MutableState errorState;

    public final MutableState dialogState;

    public SubmitIncidentAction(ScheduledJobResponse job, MutableState textState, MutableState chatMessages, MutableState milestones, MutableState errorState, MutableState dialogState, CoroutineScope scope) {
        this.textState = textState;
        this.scope = scope;
        this.job = job;
        this.chatMessages = chatMessages;
        this.milestones = milestones;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        List list = JobDetailScreenKt.milestoneTypes;
        MutableState textState = this.textState;
        // The text is read and trimmed before the field is cleared below; for example, "  leak  "
        // is sent as "leak". Clearing first would send an empty string.
        String text = kotlin.text.StringsKt.trim((String) textState.getValue()).toString();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitIncidentJob(this.job, "incident", text, this.chatMessages, this.milestones, this.errorState, null));
        textState.setValue("");
        // dialogState receives false whatever the job's outcome.
        this.dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
