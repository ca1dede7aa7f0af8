/*
 * Passes the stored value string to callback when invoked. Index 0, index 1 and any other index
 * all make this same call.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    /**
     * value is fixed at construction, so repeated invokes pass the same string each time.
     */
    public final String value;

    public StringCallbackAction(int caseIndex, String value, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
