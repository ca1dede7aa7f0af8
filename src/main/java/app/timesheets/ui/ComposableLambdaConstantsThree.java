package app.timesheets.ui;

/**
 * Composable lambda constants.
 */
public abstract class ComposableLambdaConstantsThree {
    public static final p0.b_2 bodySlotLambda;
    public static final p0.b_2 footerSlotLambda;
    public static final p0.b_2 leadingSlotLambda;
    public static final p0.b_2 trailingSlotLambda;
    public static final p0.b_2 headerSlotLambda;
    public static final p0.b_2 overlaySlotLambda;
    public static final p0.b_2 deleteEntryTitleLambda;
    public static final p0.b_2 deleteEntryMessageLambda;

    static {
        // Each constant wraps one shared instance with a fixed integer key and false. They are
        // built once, in this order, when the class initialises. Reading ComposableSlots or
        // ChatComposables here initialises that class first. Keys must not repeat across these
        // constants.
        app.timesheets.ui.ComposableSlots bodySlot = app.timesheets.ui.ComposableSlots.bodySlot;
        bodySlotLambda = new p0.b_2(1806090915, bodySlot, false);
        app.timesheets.ui.ComposableSlots footerSlot = app.timesheets.ui.ComposableSlots.footerSlot;
        footerSlotLambda = new p0.b_2(1445670855, footerSlot, false);
        app.timesheets.ui.ComposableSlots leadingSlot = app.timesheets.ui.ComposableSlots.leadingSlot;
        leadingSlotLambda = new p0.b_2(-1618509545, leadingSlot, false);
        app.timesheets.ui.ComposableSlots trailingSlot = app.timesheets.ui.ComposableSlots.trailingSlot;
        trailingSlotLambda = new p0.b_2(-978854556, trailingSlot, false);
        app.timesheets.ui.ComposableSlots headerSlot = app.timesheets.ui.ComposableSlots.headerSlot;
        headerSlotLambda = new p0.b_2(1166914068, headerSlot, false);
        app.timesheets.ui.ComposableSlots overlaySlot = app.timesheets.ui.ComposableSlots.overlaySlot;
        overlaySlotLambda = new p0.b_2(1665470870, overlaySlot, false);
        kotlin.jvm.functions.Function2 deleteEntryTitle = app.timesheets.ui.ChatComposables.deleteEntryTitle;
        deleteEntryTitleLambda = new p0.b_2(-249312037, deleteEntryTitle, false);
        kotlin.jvm.functions.Function2 deleteEntryMessage = app.timesheets.ui.ChatComposables.deleteEntryMessage;
        deleteEntryMessageLambda = new p0.b_2(-33636, deleteEntryMessage, false);
    }

    /** The names the delete-entry dialog's buttons (EntrySheetContent, ScreenLambda) read these under. */
    public static final p0.b_2 lambdaE = headerSlotLambda;
    public static final p0.b_2 lambdaF = overlaySlotLambda;
}
