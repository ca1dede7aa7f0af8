package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ReviewEntry;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches an approve job for variant 0 and a reject job for any other value. It returns at once
 * without waiting for the job.
 */
public final class ReviewEntryAction2 implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final ReviewEntry entry;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public ReviewEntryAction2(CoroutineScope scope, ReviewEntry entry, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.entry = entry;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override // functions.Action0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                // The scope both launches the job and is passed into it. The states follow a
                // different order than in the constructor, with the scope placed between the
                // second and third.
                coroutines.CoroutineLauncher.launch(coroutineScope, null, null, new ApproveEntryJob(this.entry, this.firstState, this.secondState, coroutineScope, this.thirdState, this.fourthState, this.fifthState, this.sixthState, null), 3);
                return core.Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = this.scope;
                coroutines.CoroutineLauncher.launch(coroutineScope, null, null, new ReviewRejectAction(this.entry, this.firstState, this.secondState, coroutineScope, this.thirdState, this.fourthState, this.fifthState, this.sixthState, null), 3);
                return core.Unit.INSTANCE;
            }
        }
    }
}
