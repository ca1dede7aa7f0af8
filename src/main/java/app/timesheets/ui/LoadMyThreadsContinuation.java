/*
 * Suspension record for loadMyThreads. When resumed, it keeps the delivered result, flags label
 * and calls loadMyThreads again with itself, so the function continues from where it stopped with
 * state restored from this object.
 */
package app.timesheets.ui;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved state for a suspended loadMyThreads call in state, result and label.
 */
public final class LoadMyThreadsContinuation extends ContinuationImpl {

    public MutableState state;

    public Object result;

    /**
     * The bits below the sign bit tell loadMyThreads which suspension point to continue from.
     */
    public int label;

    public LoadMyThreadsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadMyThreads with this object, which carries the label and the last result.
        return ScheduleListKt.loadMyThreads(null, this);
    }
}
