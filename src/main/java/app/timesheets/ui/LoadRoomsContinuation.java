/*
 * Suspension record for loadRooms. On resume, invokeSuspend stores the delivered result, sets the
 * sign bit of resumeState and calls loadRooms again with itself, so the function continues at the
 * point resumeState names with stateA and stateB restored.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SetupScreenKt.loadRooms. result holds the value delivered on resume. stateA,
 * stateB and resumeState are carried across the suspension.
 */
public final class LoadRoomsContinuation extends ContinuationImpl {
    public Object result;
    public MutableState stateA;
    public MutableState stateB;
    public int resumeState;

    public LoadRoomsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending function.
        this.resumeState |= Integer.MIN_VALUE;
        return SetupScreenKt.loadRooms(null, null, null, this);
    }
}
