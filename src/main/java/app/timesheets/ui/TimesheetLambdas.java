package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/*
 * Composable lambda constant.
 */
public abstract class TimesheetLambdas {
    public static final ComposableLambda timesheetContentLambda;

    static {
        // The only constant here is built once at class initialisation with a fixed key.
        app.timesheets.ui.ComposableSlots timesheetContent = app.timesheets.ui.ComposableSlots.timesheetContent;
        timesheetContentLambda = new p0.b_2(-242268062, timesheetContent, false);
    }
}
