package app.timesheets.ui;

/**
 * Continuation for SetupScreenKt.refreshRooms.
 */
public final class SaveContinuation extends K3.c_2 {
    public h0.G0_2 firstState;
    public h0.G0_2 secondState;
    public h0.G0_2 thirdState;
    public Object result;
    public int label;

    public SaveContinuation(I3.e_2 completion) {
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
