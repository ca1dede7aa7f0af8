package app.timesheets.ui;

/**
 * Continuation for SetupScreenKt.loadRooms. result holds the value delivered on resume. stateA,
 * stateB and resumeState are carried across the suspension.
 */
public final class SuspendingContinuation extends K3.c_2 {
    public Object result;
    public h0.MutableState stateA;
    public h0.MutableState stateB;
    public int resumeState;

    public SuspendingContinuation(I3.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending function.
        this.resumeState |= Integer.MIN_VALUE;
        return SetupScreenKt.loadRooms(null, null, null, this);
    }
}
