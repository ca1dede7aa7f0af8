package app.timesheets.ui;

/*
 * Composable lambda constant.
 */
public abstract class ComposableLambdaConstantsFour {
    public static final p0.b_2 contentSlotLambda;

    static {
        // The only constant here is built once at class initialisation with a fixed key.
        app.timesheets.ui.ComposableSlots contentSlot = app.timesheets.ui.ComposableSlots.contentSlot;
        contentSlotLambda = new p0.b_2(-242268062, contentSlot, false);
    }
}
