/*
 * Suspension record for loadReadReceipts: on resume it stores the result, flags label and
 * re-enters loadReadReceipts with itself, which carries state across the pause.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadReadReceiptsContinuation extends ContinuationImpl {
    public MutableState state;
    /**
     * Holds the value or failure delivered on resume, for loadReadReceipts to read after re-entry.
     */
    public Object result;
    public int label;

    public LoadReadReceiptsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumed call when loadReadReceipts is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return JobDetailScreenKt.loadReadReceipts(false, null, null, this);
    }
}
