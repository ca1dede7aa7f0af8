package app.timesheets.ui;

/**
 * The Add Entry sheet's field labels and the content of its Cancel button, as composable lambdas:
 * the review screen's own (ComposableLambdaHolder), under the names AddEntrySheet reads them by.
 */
public final class SheetLambdas {
    private SheetLambdas() {}

    public static final p0.b_2 titleLabel = ComposableLambdaHolder.dateFieldLabel;
    public static final p0.b_2 jobNumberLabel = ComposableLambdaHolder.loginFieldLabel;
    public static final p0.b_2 referenceLabel = ComposableLambdaHolder.logoutFieldLabel;
    public static final p0.b_2 commentLabel = ComposableLambdaHolder.clockLabel;
    public static final p0.b_2 cancelContent = ComposableLambdaHolder.cancelOutlinedA;
}
