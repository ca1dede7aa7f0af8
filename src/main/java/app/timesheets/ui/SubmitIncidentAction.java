package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Submits the dialog text as an incident for one job, then clears the field and closes the dialog.
 */
public final class SubmitIncidentAction implements Function0 {

    public final MutableState textState;

    public final CoroutineScope scope;

    public final ScheduledJobResponse job;

    public final MutableState firstJobState;

    public final MutableState secondJobState;

    public final MutableState thirdJobState;

    public final MutableState dialogState;

    public SubmitIncidentAction(ScheduledJobResponse scheduledJobResponse, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScope coroutineScope) {
        this.textState = mutableState;
        this.scope = coroutineScope;
        this.job = scheduledJobResponse;
        this.firstJobState = mutableState2;
        this.secondJobState = mutableState3;
        this.thirdJobState = mutableState4;
        this.dialogState = mutableState5;
    }

    @Override
    public final Object invoke() {
        List list = JobDetailScreenKt.milestoneTypes;
        MutableState mutableState = this.textState;
        // The text is read before the field is cleared below, so the launched job gets this copy
        // and not the empty string.
        String text = kotlin.text.o_2.P0((String) mutableState.getValue()).toString();
        CoroutineLauncher.launch(this.scope, null, null, new SubmitIncidentJob(this.job, "incident", text, this.firstJobState, this.secondJobState, this.thirdJobState, null), 3);
        mutableState.setValue("");
        // The dialog closes once the launch call returns, whatever the text, including empty text.
        this.dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
