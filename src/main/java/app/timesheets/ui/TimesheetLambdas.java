/*
 * Wraps ComposableSlots' timesheet screen body in one composable lambda. It is built with tracking
 * off when the class first loads and is shared by every reader of the field.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The timesheet screen laid out inside a Scaffold's padding (ComposableSlots mode 22), as a
 * composable lambda.
 */
public abstract class TimesheetLambdas {
    public static final ComposableLambda timesheetContentLambda;

    static {
        // The only constant here is built once at class initialisation with a fixed key.
        timesheetContentLambda = ComposableLambdaKt.composableLambdaInstance(-242268062, false, ComposableSlots.timesheetContent);
    }
}
