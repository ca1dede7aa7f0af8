/*
 * Groups nine ComposableLambda constants, each wrapping a SharedSlotContent or ComposableSlots
 * field. They cover a search placeholder, search and clear icons, accept, decline and save-anyway
 * labels, two cancel labels and a scheduling conflict title. Each is created with its own integer
 * key and the tracked flag false.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Nine holders, each built once when this class initialises. Each gets the value of the named
 * ComposableSlots or SharedSlotContent field at that moment.
 */
public abstract class FieldLambdas {

    /**
     * The source fields must already hold their bodies when this class first initialises. A field
     * still unset at that point stays wrapped as it was.
     */
    public static final ComposableLambda SearchCustomerPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-1531762655, false, SharedSlotContent.searchCustomerPlaceholder);
    public static final ComposableLambda SearchIconLambda = ComposableLambdaKt.composableLambdaInstance(-1892222366, false, SharedSlotContent.searchIcon);
    public static final ComposableLambda ClearIconLambda = ComposableLambdaKt.composableLambdaInstance(-1699677029, false, SharedSlotContent.clearIcon);
    public static final ComposableLambda AcceptLabelLambda = ComposableLambdaKt.composableLambdaInstance(-472087274, false, ComposableSlots.acceptLabel);
    public static final ComposableLambda DeclineLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1029156289, false, ComposableSlots.declineLabel);
    public static final ComposableLambda SaveAnywayLabelLambda = ComposableLambdaKt.composableLambdaInstance(643473836, false, ComposableSlots.saveAnywayLabel);
    /**
     * ThirdCancelLabelLambda and OutlinedCancelLabelLambda wrap two separate ComposableSlots
     * fields. Neither shares a source with the cancel holders in ButtonLambdas.
     */
    public static final ComposableLambda ThirdCancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(-224453526, false, ComposableSlots.thirdCancelLabel);
    public static final ComposableLambda SchedulingConflictTitleLambda = ComposableLambdaKt.composableLambdaInstance(43389637, false, SharedSlotContent.schedulingConflictTitle);
    /**
     * OutlinedCancelLabelLambda is built last, after SchedulingConflictTitleLambda, following
     * source order.
     */
    public static final ComposableLambda OutlinedCancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(1502750754, false, ComposableSlots.outlinedCancelLabel);
}
