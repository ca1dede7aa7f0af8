/*
 * Holds the state of a suspended SetupScreenKt.refreshRooms call: three MutableState slots, the
 * last resume value and a label. On resume, invokeSuspend stores the value, flags the label and
 * calls refreshRooms again with this object as its continuation.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SetupScreenKt.refreshRooms.
 */
public final class RefreshRoomsContinuation extends ContinuationImpl {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public Object result;
    public int label;

    public RefreshRoomsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resume of refreshRooms with this
        // continuation. The null arguments are not used as inputs on that path.
        this.label |= Integer.MIN_VALUE;

        return app.timesheets.ui.SetupScreenKt.refreshRooms(null, null, null, null, this);
    }
}
