/*
 * Click handler that starts saving the crew for a scheduled job. It takes the lead id from
 * primaryId or, when that is null, from the first selected id. It then sets a busy state to true
 * and launches SaveJobCrewJob on the given scope with the job, the selection, that id, a boolean
 * flag, both callbacks and two states. Variant 0 clears firstState first and uses secondState as
 * the busy state. Variant 1 refuses an empty selection and uses firstState as the busy state. The
 * two constructors differ only in argument order, and that order fixes the variant.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CrewSelectAction implements Function0 {
    public final int variant;
    /**
     * May be null; then the first entry of selectedIds is used instead.
     */
    public final Integer primaryId;
    public final SnapshotStateList selectedIds;
    public final Function1 onMessage;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final ScheduledJobResponse job;
    public final Function0 onDone;
    public final MutableState secondState;

    public CrewSelectAction(Integer primaryId, SnapshotStateList selectedIds, Function1 onMessage, CoroutineScope scope, MutableState firstState, ScheduledJobResponse job, Function0 onDone, MutableState secondState) {
        // This argument order always yields variant 1.
        this.variant = 1;
        this.primaryId = primaryId;
        this.selectedIds = selectedIds;
        this.onMessage = onMessage;
        this.scope = scope;
        this.firstState = firstState;
        this.job = job;
        this.onDone = onDone;
        this.secondState = secondState;
    }

    public CrewSelectAction(Integer primaryId, SnapshotStateList selectedIds, MutableState firstState, CoroutineScope scope, MutableState secondState, ScheduledJobResponse job, Function0 onDone, Function1 onMessage) {
        // This argument order always yields variant 0, and it is the one CrewSelectButton builds.
        this.variant = 0;
        this.primaryId = primaryId;
        this.selectedIds = selectedIds;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.job = job;
        this.onDone = onDone;
        this.onMessage = onMessage;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState clearedState = this.firstState;
                // Cleared before the id check, so it becomes null even when no id is found and
                // nothing is launched.
                clearedState.setValue(null);
                Integer id = this.primaryId;
                SnapshotStateList ids = this.selectedIds;
                // Fall back to the first selected id when no id was given
                if (id != null || (id = (Integer) CollectionsKt.firstOrNull(ids)) != null) {
                    // Reached only with an id; if primaryId is null and the selection is empty,
                    // the branch is skipped with no message.
                    int idValue = id.intValue();
                    CoroutineScope coroutineScope = this.scope;
                    ScheduledJobResponse scheduledJobResponse = this.job;
                    Boolean busy = Boolean.TRUE;
                    MutableState busyState = this.secondState;
                    // Set before launch, so the busy value is already true when the coroutine
                    // starts; SaveJobCrewJob receives this same state object.
                    busyState.setValue(busy);
                    // Passing true tells this path apart from variant 1, which passes false; the
                    // already-cleared firstState goes in as the other state.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveJobCrewJob(scheduledJobResponse, ids, idValue, true, this.onDone, this.onMessage, clearedState, busyState, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer id = this.primaryId;
                SnapshotStateList ids = this.selectedIds;
                if (id != null || (id = (Integer) CollectionsKt.firstOrNull(ids)) != null) {
                    int idValue = id.intValue();
                    // Checked only after an id is resolved. With primaryId set and nothing
                    // selected the user gets the message; with primaryId null and nothing
                    // selected, firstOrNull returns null and no message appears.
                    if (ids.isEmpty()) {
                        this.onMessage.invoke("Pick at least one crew member");
                    } else {
                        CoroutineScope coroutineScope = this.scope;
                        ScheduledJobResponse scheduledJobResponse = this.job;
                        MutableState otherState = this.secondState;
                        Boolean busy = Boolean.TRUE;
                        MutableState busyState = this.firstState;
                        busyState.setValue(busy);
                        // Here secondState is passed as the other state and firstState as the busy
                        // state, the reverse of variant 0.
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveJobCrewJob(scheduledJobResponse, ids, idValue, false, this.onDone, this.onMessage, otherState, busyState, null));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
