package app.timesheets.ui;

/**
 * Passes message, flagValue, delayMillis and onDone to actionButton in that order, with the lowest
 * bit of changedFlags set. The second invoke argument must be an Integer, or the cast throws.
 */
public final class DeferredSyncAction implements V3.p_2 {

    public final String message;
    public final boolean flagValue;
    public final long delayMillis;
    public final V3.a_2 onDone;
    public final int changedFlags;

    public DeferredSyncAction(String message,
                              boolean flagValue,
                              long delayMillis,
                              V3.a_2 onDone,
                              int changedFlags) {

        this.message = message;
        this.flagValue = flagValue;
        this.delayMillis = delayMillis;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        h0.t_2 currentComposer = (h0.t_2) composer;

        ((Integer) unused).intValue();

        ExpenseComponents.actionButton(
                message,
                flagValue,
                delayMillis,
                onDone,
                currentComposer,
                h0.d_2.P(changedFlags | 1)
        );
        return D3.Y_2.a;
    }
}
