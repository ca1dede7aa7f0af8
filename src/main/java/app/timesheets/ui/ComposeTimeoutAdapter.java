package app.timesheets.ui;

/**
 * kind 0 renders LoginScreen, and any other value renders TrainingScreen. Both receive the same
 * onDone and changedFlags with the lowest bit set.
 */
public final class ComposeTimeoutAdapter implements V3.p_2 {

    public final int kind;
    public final V3.a_2 onDone;
    public final int changedFlags;

    /**
     * The constructor's argument order is changedFlags, kind, onDone.
     */
    public ComposeTimeoutAdapter(int changedFlags, int kind, V3.a_2 onDone) {
        this.kind = kind;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        h0.t_2 currentComposer = (h0.t_2) composer;

        ((Integer) unused).intValue();

        if (kind == 0) {
            int changedFlagsSet = h0.d_2.P(changedFlags | 1);
            LoginScreenKt.LoginScreen(onDone, currentComposer, changedFlagsSet);
            return D3.Y_2.a;
        }

        int changedFlagsSet = h0.d_2.P(changedFlags | 1);
        TrainingComposables.TrainingScreen(onDone, currentComposer, changedFlagsSet);
        return D3.Y_2.a;
    }
}
