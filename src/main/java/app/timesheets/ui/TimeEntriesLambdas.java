/*
 * Turns the My Hours list bodies and delete-dialog bodies held by ComposableSlots and
 * SharedSlotContent into composable lambdas that callers pass as ready values. The second argument
 * of each wrapper is the tracking flag, which is off for all eight. The key identifies the
 * lambda's group within Compose. The fields are final and are assigned only in the static block,
 * so every reader gets the same instance and none is null once the class has loaded.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The My Hours list's pieces as composable lambdas: the time-off section, the empty-list message,
 * the swipe-to-delete background, the bottom spacer, and the delete-entry dialog's Delete and Cancel
 * labels, title and message.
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
        // SharedSlotContent here initialises that class first. Keys must not repeat across these
        // constants.
        timeOffItemLambda = ComposableLambdaKt.composableLambdaInstance(1806090915, false, ComposableSlots.timeOffItem);
        emptyTimeEntriesLambda = ComposableLambdaKt.composableLambdaInstance(1445670855, false, ComposableSlots.emptyTimeEntries);
        deleteSwipeBackgroundLambda = ComposableLambdaKt.composableLambdaInstance(-1618509545, false, ComposableSlots.deleteSwipeBackground);
        tallListSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-978854556, false, ComposableSlots.tallListSpacer);
        deleteLabelLambda = ComposableLambdaKt.composableLambdaInstance(1166914068, false, ComposableSlots.deleteLabel);
        plainCancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(1665470870, false, ComposableSlots.plainCancelLabel);
        // The dialog's title and message come from SharedSlotContent, while its Delete and Cancel
        // labels come from ComposableSlots, so the dialog draws from both classes.
        deleteEntryTitleLambda = ComposableLambdaKt.composableLambdaInstance(-249312037, false, SharedSlotContent.deleteEntryTitle);
        deleteEntryMessageLambda = ComposableLambdaKt.composableLambdaInstance(-33636, false, SharedSlotContent.deleteEntryMessage);
    }
}
