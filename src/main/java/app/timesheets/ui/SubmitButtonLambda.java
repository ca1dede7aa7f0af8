package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKeys;
import androidx.compose.runtime.MutableState;

/**
 * Draws the incident submit button. Its click action is remembered across recompositions.
 */
public final class SubmitButtonLambda implements Function2 {

    public final CoroutineScope scope;

    public final ScheduledJobResponse job;

    public final MutableState textState;

    public final MutableState firstJobState;

    public final MutableState secondJobState;

    public final MutableState thirdJobState;

    public final MutableState dialogState;

    public SubmitButtonLambda(ScheduledJobResponse scheduledJobResponse, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.job = scheduledJobResponse;
        this.textState = mutableState;
        this.firstJobState = mutableState2;
        this.secondJobState = mutableState3;
        this.thirdJobState = mutableState4;
        this.dialogState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1855053952);
            boolean changed = composer.changed(this.scope);
            ScheduledJobResponse response = this.job;
            // The plain | makes both changed calls run on every pass, rather than stopping at the
            // first true one.
            boolean invalid = changed | composer.changed(response);
            Object remembered = composer.rememberedValue();
            // Only a new scope or job rebuilds the action. Swapping any of the five state objects
            // leaves the old action bound to the old states.
            if (invalid || remembered == ComposerKeys.EMPTY) {
                remembered = new SubmitIncidentAction(response, this.textState, this.firstJobState, this.secondJobState, this.thirdJobState, this.dialogState, this.scope);
                composer.updateRememberedValue(remembered);
            }
            Function0 action0 = (Function0) remembered;
            composer.endReplaceGroup();
            androidx.compose.material3.f2_2.j(action0, null, false, null, null, null, null, null, null, ButtonLambdas.ReportLabelLambda, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
