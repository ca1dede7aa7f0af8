package app.timesheets.ui;

/**
 * Two holders, each built once when this class initialises from the named fields.
 */
public abstract class SwitchLambdas {

    public static final p0.b_2 ToggleOnLambda = new p0.b_2(-998374450, SharedSlotContent.notesLabel, false);
    public static final p0.b_2 ToggleOffLambda = new p0.b_2(-193278392, ComposableSlots.locationPermissionNotice, false);
}
