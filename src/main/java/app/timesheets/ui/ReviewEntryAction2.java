package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ReviewEntry;

/**
 * Launches an approve job for variant 0 and a reject job for any other value. It returns at once
 * without waiting for the job.
 */
public final class ReviewEntryAction2 implements functions.Action0 {
    public final int variant;
    public final coroutines.Scope scope;
    public final ReviewEntry entry;
    public final runtime.MutableState firstState;
    public final runtime.MutableState secondState;
    public final runtime.MutableState thirdState;
    public final runtime.MutableState fourthState;
    public final runtime.MutableState fifthState;
    public final runtime.MutableState sixthState;

    public ReviewEntryAction2(coroutines.Scope scope, ReviewEntry entry, runtime.MutableState firstState, runtime.MutableState secondState, runtime.MutableState thirdState, runtime.MutableState fourthState, runtime.MutableState fifthState, runtime.MutableState sixthState, int variant) {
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
                coroutines.Scope coroutineScope = this.scope;
                // The scope both launches the job and is passed into it. The states follow a
                // different order than in the constructor, with the scope placed between the
                // second and third.
                coroutines.CoroutineLauncher.launch(coroutineScope, null, null, new ApproveEntryJob(this.entry, this.firstState, this.secondState, coroutineScope, this.thirdState, this.fourthState, this.fifthState, this.sixthState, null), 3);
                return core.Unit.INSTANCE;
            }
            default: {
                coroutines.Scope coroutineScope = this.scope;
                coroutines.CoroutineLauncher.launch(coroutineScope, null, null, new ReviewRejectAction(this.entry, this.firstState, this.secondState, coroutineScope, this.thirdState, this.fourthState, this.fifthState, this.sixthState, null), 3);
                return core.Unit.INSTANCE;
            }
        }
    }
}
