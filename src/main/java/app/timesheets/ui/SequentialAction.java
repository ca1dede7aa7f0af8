/*
 * Click handler that runs two actions in a fixed order, first and then second, and returns Unit.
 * Both variant branches do the same thing. If the first action throws, the second is not run.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 first = this.first;
        Function0 second = this.second;
        switch (this.variant) {
            case 0:
                first.invoke();
                second.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
