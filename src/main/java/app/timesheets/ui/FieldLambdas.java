package app.timesheets.ui;

/**
 * Nine holders, each built once when this class initialises. Each gets the value of the named
 * ComposableSlots or ChatComposables field at that moment.
 */
public abstract class FieldLambdas {

    public static final p0.b_2 FieldLabelLambda = new p0.b_2(-1531762655, ChatComposables.searchCustomerPlaceholder, false);
    public static final p0.b_2 FieldHintLambda = new p0.b_2(-1892222366, ChatComposables.searchIcon, false);
    public static final p0.b_2 FieldErrorLambda = new p0.b_2(-1699677029, ChatComposables.clearIcon, false);
    public static final p0.b_2 FieldPrefixLambda = new p0.b_2(-472087274, ComposableSlots.fieldPrefixContent, false);
    public static final p0.b_2 FieldSuffixLambda = new p0.b_2(-1029156289, ComposableSlots.fieldSuffixContent, false);
    public static final p0.b_2 FieldIconLambda = new p0.b_2(643473836, ComposableSlots.fieldIconContent, false);
    public static final p0.b_2 FieldTrailingLambda = new p0.b_2(-224453526, ComposableSlots.fieldTrailingContent, false);
    public static final p0.b_2 FieldSupportingLambda = new p0.b_2(43389637, ChatComposables.schedulingConflictTitle, false);
    public static final p0.b_2 FieldCounterLambda = new p0.b_2(1502750754, ComposableSlots.fieldCounterContent, false);
}
