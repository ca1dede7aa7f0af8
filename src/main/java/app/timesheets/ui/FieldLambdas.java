package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Nine holders, each built once when this class initialises. Each gets the value of the named
 * ComposableSlots or SharedSlotContent field at that moment.
 */
public abstract class FieldLambdas {

    public static final ComposableLambda SearchCustomerPlaceholderLambda = new p0.b_2(-1531762655, SharedSlotContent.searchCustomerPlaceholder, false);
    public static final ComposableLambda SearchIconLambda = new p0.b_2(-1892222366, SharedSlotContent.searchIcon, false);
    public static final ComposableLambda ClearIconLambda = new p0.b_2(-1699677029, SharedSlotContent.clearIcon, false);
    public static final ComposableLambda AcceptLabelLambda = new p0.b_2(-472087274, ComposableSlots.acceptLabel, false);
    public static final ComposableLambda DeclineLabelLambda = new p0.b_2(-1029156289, ComposableSlots.declineLabel, false);
    public static final ComposableLambda SaveAnywayLabelLambda = new p0.b_2(643473836, ComposableSlots.saveAnywayLabel, false);
    public static final ComposableLambda ThirdCancelLabelLambda = new p0.b_2(-224453526, ComposableSlots.thirdCancelLabel, false);
    public static final ComposableLambda SchedulingConflictTitleLambda = new p0.b_2(43389637, SharedSlotContent.schedulingConflictTitle, false);
    public static final ComposableLambda OutlinedCancelLabelLambda = new p0.b_2(1502750754, ComposableSlots.outlinedCancelLabel, false);
}
