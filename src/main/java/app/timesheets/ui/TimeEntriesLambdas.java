package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda constants.
 */
public abstract class TimeEntriesLambdas {
    public static final ComposableLambda timeOffItemLambda;
    public static final ComposableLambda emptyTimeEntriesLambda;
    public static final ComposableLambda deleteSwipeBackgroundLambda;
    public static final ComposableLambda tallListSpacerLambda;
    public static final ComposableLambda deleteLabelLambda;
    public static final ComposableLambda plainCancelLabelLambda;
    public static final ComposableLambda deleteEntryTitleLambda;
    public static final ComposableLambda deleteEntryMessageLambda;

    static {
        // Each constant wraps one shared instance with a fixed integer key and false. They are
        // built once, in this order, when the class initialises. Reading ComposableSlots or
        // ChatComposables here initialises that class first. Keys must not repeat across these
        // constants.
        app.timesheets.ui.ComposableSlots timeOffItem = app.timesheets.ui.ComposableSlots.timeOffItem;
        timeOffItemLambda = new p0.b_2(1806090915, timeOffItem, false);
        app.timesheets.ui.ComposableSlots emptyTimeEntries = app.timesheets.ui.ComposableSlots.emptyTimeEntries;
        emptyTimeEntriesLambda = new p0.b_2(1445670855, emptyTimeEntries, false);
        app.timesheets.ui.ComposableSlots deleteSwipeBackground = app.timesheets.ui.ComposableSlots.deleteSwipeBackground;
        deleteSwipeBackgroundLambda = new p0.b_2(-1618509545, deleteSwipeBackground, false);
        app.timesheets.ui.ComposableSlots tallListSpacer = app.timesheets.ui.ComposableSlots.tallListSpacer;
        tallListSpacerLambda = new p0.b_2(-978854556, tallListSpacer, false);
        app.timesheets.ui.ComposableSlots deleteLabel = app.timesheets.ui.ComposableSlots.deleteLabel;
        deleteLabelLambda = new p0.b_2(1166914068, deleteLabel, false);
        app.timesheets.ui.ComposableSlots plainCancelLabel = app.timesheets.ui.ComposableSlots.plainCancelLabel;
        plainCancelLabelLambda = new p0.b_2(1665470870, plainCancelLabel, false);
        kotlin.jvm.functions.Function2 deleteEntryTitle = app.timesheets.ui.ChatComposables.deleteEntryTitle;
        deleteEntryTitleLambda = new p0.b_2(-249312037, deleteEntryTitle, false);
        kotlin.jvm.functions.Function2 deleteEntryMessage = app.timesheets.ui.ChatComposables.deleteEntryMessage;
        deleteEntryMessageLambda = new p0.b_2(-33636, deleteEntryMessage, false);
    }
}
