package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.JobMilestone;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles a tap on a milestone entry. Checks run in order: an existing milestone is opened, an
 * "incident" key raises the incident flag with a cleared error, and any other key starts a sync.
 */
public final class MilestoneSelectAction implements Function0 {
    public final MilestoneDef request;
    public final CoroutineScope scope;
    public final MutableState milestoneState;
    public final MutableState errorState;
    public final ScheduledJobResponse job;
    public final MutableState loadingState;
    public final MutableState textState;
    public final MutableState flagState;
    public final MutableState selectionState;
    public final JobMilestone milestone;

    public MilestoneSelectAction(JobMilestone milestone, MilestoneDef request, MutableState milestoneState, MutableState errorState, MutableState flagState, CoroutineScope scope, ScheduledJobResponse job, MutableState textState, MutableState selectionState, MutableState loadingState) {
        this.milestone = milestone;
        this.request = request;
        this.milestoneState = milestoneState;
        this.errorState = errorState;
        this.flagState = flagState;
        this.scope = scope;
        this.job = job;
        this.textState = textState;
        this.selectionState = selectionState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        JobMilestone milestoneData = this.milestone;
        // An existing milestone takes priority, so request is not read at all when milestone is
        // non-null.
        if (milestoneData != null) {
            List milestoneTypes = JobDetailScreenKt.milestoneTypes;
            this.milestoneState.setValue(milestoneData);
            return D3.Unit.a;
        }
        MilestoneDef milestoneDef = this.request;
        // When milestone is null, request and its key must be non-null, since equals is called on
        // the key itself.
        if (milestoneDef.key.equals("incident")) {
            List milestoneTypes2 = JobDetailScreenKt.milestoneTypes;
            // The error is reset to an empty string, not null, before the flag is raised.
            this.errorState.setValue("");
            this.flagState.setValue(true);
            return D3.Unit.a;
        }
        MutableState loading = this.loadingState;
        ScheduledJobResponse job = this.job;
        MutableState text = this.textState;
        String key = milestoneDef.key;
        List milestoneTypes3 = JobDetailScreenKt.milestoneTypes;
        MutableState selection = this.selectionState;
        // The sync gets the job and key, plus the text, selection and loading state it may update.
        // The two null arguments are passed as they are.
        JobMilestoneSync completion = new JobMilestoneSync(job, key, null, text, selection, loading, null);
        h4.K_2.k(this.scope, null, null, completion, 3);
        return D3.Unit.a;
    }
}
