package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

/**
 * Composable content that remembers a CrewSelectAction and passes it on. Its own constructor
 * follows the variant 1 parameter order, but the action it builds comes from the variant 0
 * constructor.
 */
public final class CrewSelectButton implements functions.ComposableFunction2 {
    public final Integer primaryId;
    public final scopes.CoroutineScope scope;
    public final ScheduledJobResponse job;
    public final functions.Action0 onDone;
    public final functions.Action1 onMessage;
    public final snapshots.MutableIdSet selectedIds;
    public final runtime.MutableState firstState;
    public final runtime.MutableState secondState;

    public CrewSelectButton(Integer primaryId, snapshots.MutableIdSet selectedIds, functions.Action1 onMessage, scopes.CoroutineScope scope, runtime.MutableState firstState, ScheduledJobResponse job, functions.Action0 onDone, runtime.MutableState secondState) {
        this.primaryId = primaryId;
        this.scope = scope;
        this.job = job;
        this.onDone = onDone;
        this.onMessage = onMessage;
        this.selectedIds = selectedIds;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1425005672);
            boolean idChanged = composer.changed(this.primaryId);
            scopes.CoroutineScope coroutineScope = this.scope;
            // changedInstance compares by identity while changed compares by equals. A new but
            // equal job instance therefore still rebuilds the action.
            boolean scopeChanged = idChanged | composer.changedInstance(coroutineScope);
            ScheduledJobResponse scheduledJobResponse = this.job;
            // selectedIds and both states are not keys. If a different set or state instance is
            // passed later, the old action keeps the first ones.
            boolean invalid = scopeChanged | composer.changedInstance(scheduledJobResponse) | composer.changed(this.onDone) | composer.changed(this.onMessage);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == runtime.ComposerKeys.EMPTY) {
                runtime.MutableState first = this.firstState;
                runtime.MutableState second = this.secondState;
                Integer id = this.primaryId;
                snapshots.MutableIdSet ids = this.selectedIds;
                functions.Action0 onDone = this.onDone;
                functions.Action1 onMessage = this.onMessage;
                // This argument order selects the variant 0 constructor: on click firstState is
                // cleared and secondState is set busy.
                CrewSelectAction crewSelectAction = new CrewSelectAction(id, ids, first, coroutineScope, second, scheduledJobResponse, onDone, onMessage);
                composer.updateRememberedValue(crewSelectAction);
                rememberedValue = crewSelectAction;
            }
            functions.Action0 action0 = (functions.Action0) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.material3.f2_2.j(action0, null, false, null, null, null, null, null, null, FieldLambdas.FieldIconLambda, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
