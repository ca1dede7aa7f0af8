/*
 * Holds the resumption state of the suspending handleLoginResponse. When the awaited call
 * finishes, invokeSuspend stores its result and passes this object back, so handleLoginResponse
 * continues from its saved label.
 */
package app.timesheets.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/**
 * Continuation state for the suspending handleLoginResponse. result and continuationLabel carry
 * its progress between resumptions.
 */
public final class HandleLoginResponseContinuation extends ContinuationImpl {
    /**
     * Kept here so it outlives a suspension of handleLoginResponse. invokeSuspend itself never
     * reads it.
     */
    public Function0 onRetry;

    public Object result;
    public int continuationLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        this.continuationLabel |= Integer.MIN_VALUE;
        // The arguments are all null because the resumed call reads its progress from this
        // continuation.
        return LoginScreenKt.handleLoginResponse(null, null, null, null, null, null, this);
    }

    public HandleLoginResponseContinuation(Continuation continuation) {
        super(continuation);
    }
}
