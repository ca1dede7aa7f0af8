package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.JobMilestone;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Handles a tap on a milestone entry. Checks run in order: an existing milestone is opened, an
 * "incident" key raises the incident flag with a cleared text, and any other key starts a sync.
 */
public final class MilestoneSelectAction implements Function0 {
    public final MilestoneDef definition;
    public final CoroutineScope scope;
    public final MutableState editedMilestoneState;
    public final MutableState incidentTextState;
    public final ScheduledJobResponse job;
    public final MutableState errorState;
    public final MutableState messagesState;
    public final MutableState showIncidentState;
    public final MutableState milestonesState;
    public final JobMilestone milestone;

    public MilestoneSelectAction(JobMilestone milestone, MilestoneDef definition, MutableState editedMilestoneState, MutableState incidentTextState, MutableState showIncidentState, CoroutineScope scope, ScheduledJobResponse job, MutableState messagesState, MutableState milestonesState, MutableState errorState) {
        this.milestone = milestone;
        this.definition = definition;
        this.editedMilestoneState = editedMilestoneState;
        this.incidentTextState = incidentTextState;
        this.showIncidentState = showIncidentState;
        this.scope = scope;
        this.job = job;
        this.messagesState = messagesState;
        this.milestonesState = milestonesState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        JobMilestone milestoneData = this.milestone;
        // An existing milestone takes priority, so definition is not read at all when milestone is
        // non-null.
        if (milestoneData != null) {
            List milestoneTypes = JobDetailScreenKt.milestoneTypes;
            this.editedMilestoneState.setValue(milestoneData);
            return Unit.INSTANCE;
        }
        MilestoneDef milestoneDef = this.definition;
        // When milestone is null, definition and its key must be non-null, since equals is called on
        // the key itself.
        if (milestoneDef.key.equals("incident")) {
            List milestoneTypes2 = JobDetailScreenKt.milestoneTypes;
            // The text is reset to an empty string, not null, before the flag is raised.
            this.incidentTextState.setValue("");
            this.showIncidentState.setValue(true);
            return Unit.INSTANCE;
        }
        MutableState error = this.errorState;
        ScheduledJobResponse job = this.job;
        MutableState messages = this.messagesState;
        String key = milestoneDef.key;
        List milestoneTypes3 = JobDetailScreenKt.milestoneTypes;
        MutableState milestones = this.milestonesState;
        // The sync gets the job and key, plus the messages, milestones and error state it may update.
        // The two null arguments are passed as they are.
        JobMilestoneSync completion = new JobMilestoneSync(job, key, null, messages, milestones, error, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, completion);
        return Unit.INSTANCE;
    }
}
