/*
 * Holds two ComposableLambda constants built at class initialisation: ToggleOnLambda wraps
 * SharedSlotContent.notesLabel and ToggleOffLambda wraps ComposableSlots.locationPermissionNotice.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SwitchLambdas {

    public static final ComposableLambda ToggleOnLambda = ComposableLambdaKt.composableLambdaInstance(-998374450, false, SharedSlotContent.notesLabel);
    public static final ComposableLambda ToggleOffLambda = ComposableLambdaKt.composableLambdaInstance(-193278392, false, ComposableSlots.locationPermissionNotice);
}
