package app.timesheets.ui;

/**
 * Runs first, then second. Both variants do the same thing. If first throws, second does not run.
 */
public final class SequentialAction implements functions.Action0 {
    public final int variant;
    public final functions.Action0 first;
    public final functions.Action0 second;

    public SequentialAction(functions.Action0 first, functions.Action0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // functions.Action0
    public final Object invoke() {
        functions.Action0 first = this.first;
        functions.Action0 second = this.second;
        switch (this.variant) {
            case 0:
                first.invoke();
                second.invoke();
                return core.Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return core.Unit.INSTANCE;
        }
    }
}
