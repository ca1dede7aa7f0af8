package app.timesheets.ui;

public final class ScheduleContinuation extends suspending.ContinuationImpl {
    public int savedIndex;
    public runtime.MutableState firstState;
    public runtime.MutableState secondState;
    public runtime.MutableState thirdState;
    public Object result;
    public int label;

    public ScheduleContinuation(continuations.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the result and sets the sign bit of label, the Kotlin coroutine mark for a
        // resumed call. It then re-enters loadSpotPhotos with this continuation.
        return SetupScreenKt.loadSpotPhotos(null, 0, null, null, null, this);
    }
}
