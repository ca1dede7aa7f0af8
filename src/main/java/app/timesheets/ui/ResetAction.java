package app.timesheets.ui;

/**
 * Forwards label and delayMillis to tagLabel. The constructor takes changedFlags first, while
 * tagLabel takes the text first, so keep the order straight.
 */
public final class ResetAction implements V3.p_2 {

    public final String message;
    public final long delayMillis;
    public final int changedFlags;

    public ResetAction(int changedFlags, String label, long delayMillis) {
        this.message = label;
        this.delayMillis = delayMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        h0.t_2 currentComposer = (h0.t_2) composer;

        ((Integer) unused).intValue();

        JobDetailScreenKt.tagLabel(
                message,
                delayMillis,
                currentComposer,
                h0.d_2.P(changedFlags | 1)
        );
        return D3.Y_2.a;
    }
}
