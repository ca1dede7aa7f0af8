/*
 * Reports a fixed decision string to callback: index 0 sends "accepted" and any other index sends
 * "declined".
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DecisionCallbackAction implements Function0 {
    public final int caseIndex;
    public final Function1 callback;

    public DecisionCallbackAction(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke("accepted");
                return Unit.INSTANCE;
            default:
                // Any index other than 0, negative ones included, reaches this branch.
                this.callback.invoke("declined");
                return Unit.INSTANCE;
        }
    }
}
