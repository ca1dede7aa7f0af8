/*
 * Turns a review decision on one entry into a coroutine job. invoke picks ApproveEntryJob or
 * ReviewRejectAction by variant, hands it the entry, the banner and list states and the scope, and
 * launches it in that same scope. invoke drops the Job that launch returns, so nothing here can
 * wait for or cancel a single decision; only cancelling the scope ends it.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ca.alsatec.timesheets.data.api.ReviewEntry;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Launches an approve job for variant 0 and a reject job for any other value. It returns at once
 * without waiting for the job.
 */
public final class ReviewDecisionAction implements Function0 {
    /**
     * 0 selects approval; every other value, such as the 1 that ReviewScreen passes for a
     * rejection, selects rejection.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final ReviewEntry entry;
    public final MutableState message;
    public final MutableState messageIsError;
    public final MutableState loading;
    public final MutableState from;
    public final MutableState to;
    public final MutableState entries;

    public ReviewDecisionAction(CoroutineScope scope, ReviewEntry entry, MutableState message, MutableState messageIsError, MutableState loading, MutableState from, MutableState to, MutableState entries, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.entry = entry;
        this.message = message;
        this.messageIsError = messageIsError;
        this.loading = loading;
        this.from = from;
        this.to = to;
        this.entries = entries;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                // The scope both launches the job and is passed into it. The states follow a
                // different order than in the constructor, with the scope placed between the
                // second and third.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApproveEntryJob(this.entry, this.message, this.messageIsError, coroutineScope, this.loading, this.from, this.to, this.entries, null));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = this.scope;
                // Built with the same arguments, in the same order, as the approve job above.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewRejectAction(this.entry, this.message, this.messageIsError, coroutineScope, this.loading, this.from, this.to, this.entries, null));
                return Unit.INSTANCE;
            }
        }
    }
}
