/*
 * A no-argument callback run after a crew change. It clears the selection, posts "Crew updated"
 * through JobScreens.setSearchState, then has JobScreens.launchJobsEffect reload the jobs into
 * jobsState. The message and error states are shared by both helper calls, and the loading state
 * and scope are shared with the reload. All of them are captured once at construction.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CrewUpdateAction implements Function0 {
    public final MutableState selection;
    public final MutableState loadingState;
    public final boolean showAll;

    public final CoroutineScope scope;
    public final MutableState jobsState;

    public final MutableState messageState;

    public final MutableState errorState;

    public CrewUpdateAction(MutableState selection, MutableState messageState, MutableState errorState, CoroutineScope scope, boolean showAll, MutableState jobsState, MutableState loadingState) {
        this.selection = selection;
        this.messageState = messageState;
        this.errorState = errorState;
        this.scope = scope;
        this.showAll = showAll;
        this.jobsState = jobsState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        // The selection is set to null before the message and reload run, and the reload call is
        // not given the selection state.
        this.selection.setValue(null);
        MutableState messageState = this.messageState;
        MutableState errorState = this.errorState;
        JobScreens.setSearchState(messageState, errorState, "Crew updated", false);
        // showAll is forwarded unchanged, so the reload uses the same filter the action was built
        // with.
        JobScreens.launchJobsEffect(this.jobsState, this.loadingState, messageState, errorState, this.scope, this.showAll);
        return Unit.INSTANCE;
    }
}
