/*
 * Compose content that draws a text button whose click starts a crew save through a remembered
 * variant-0 CrewSelectAction. Each composition either skips or compares the captured id, scope,
 * job and callbacks, and rebuilds the action only when one of them changed. The selection list and
 * both states are captured when the action is built but are not change keys, so new objects for
 * them alone keep the old action.
 */
package app.timesheets.ui;

import standin.Material3;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class CrewSelectButton implements Function2 {
    public final Integer primaryId;
    public final CoroutineScope scope;
    public final ScheduledJobResponse job;
    public final Function0 onDone;
    public final Function1 onMessage;
    public final SnapshotStateList selectedIds;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Parameters arrive in the order of CrewSelectAction's variant-1 constructor, yet invoke
     * builds variant 0. The fields are matched by name, so the states keep their roles.
     */
    public CrewSelectButton(Integer primaryId, SnapshotStateList selectedIds, Function1 onMessage, CoroutineScope scope, MutableState firstState, ScheduledJobResponse job, Function0 onDone, MutableState secondState) {
        this.primaryId = primaryId;
        this.scope = scope;
        this.job = job;
        this.onDone = onDone;
        this.onMessage = onMessage;
        this.selectedIds = selectedIds;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1425005672);
            // changed compares with equals, while changedInstance, used for the scope and job,
            // compares by reference. A new job object equal to the old one still rebuilds the
            // action.
            boolean idChanged = composer.changed(this.primaryId);
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = idChanged | composer.changedInstance(coroutineScope);
            ScheduledJobResponse scheduledJobResponse = this.job;
            // Uses | rather than ||, so every comparison runs and records its value on each
            // composition.
            boolean invalid = scopeChanged | composer.changedInstance(scheduledJobResponse) | composer.changed(this.onDone) | composer.changed(this.onMessage);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                MutableState first = this.firstState;
                MutableState second = this.secondState;
                Integer id = this.primaryId;
                SnapshotStateList ids = this.selectedIds;
                Function0 onDone = this.onDone;
                Function1 onMessage = this.onMessage;
                // Built with the variant-0 argument order: firstState is cleared on click and
                // secondState becomes the busy flag.
                CrewSelectAction crewSelectAction = new CrewSelectAction(id, ids, first, coroutineScope, second, scheduledJobResponse, onDone, onMessage);
                composer.updateRememberedValue(crewSelectAction);
                rememberedValue = crewSelectAction;
            }
            Function0 action0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The label is a shared composable lambda; a click invokes the remembered action.
            Material3.TextButton(action0, null, false, null, null, null, null, null, null, FieldLambdas.SaveAnywayLabelLambda, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
