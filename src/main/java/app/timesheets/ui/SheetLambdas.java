/*
 * Static fields point at lambdas already held by ReviewEntryLambdas, so both screens share the
 * same instances and no composable is built here.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The Add Entry sheet's field labels and the content of its Cancel button, as composable lambdas:
 * the review screen's own (ReviewEntryLambdas), under the names AddEntrySheet reads them by.
 */
public final class SheetLambdas {
    /**
     * Blocks instantiation; the class only carries static references.
     */
    private SheetLambdas() {}

    public static final ComposableLambda titleLabel = ReviewEntryLambdas.dateFieldLabel;
    public static final ComposableLambda jobNumberLabel = ReviewEntryLambdas.loginFieldLabel;
    public static final ComposableLambda referenceLabel = ReviewEntryLambdas.logoutFieldLabel;
    public static final ComposableLambda commentLabel = ReviewEntryLambdas.notesOptionalLabel;
    public static final ComposableLambda cancelContent = ReviewEntryLambdas.cancelOutlinedA;
}
