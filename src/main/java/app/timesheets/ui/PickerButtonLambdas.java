/*
 * Re-exposes one existing lambda, so the dialog button and the setup screens share one instance;
 * reading it initialises SetupPhotosLambdas first.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The label of the photo-delete dialog's confirm button (EntrySheetContent variant 1, whose click
 * is PhotoSelectionAction kind 1): the setup screens' "Delete" text.
 */
public abstract class PickerButtonLambdas {
    public static final ComposableLambda buttonContent = SetupPhotosLambdas.deleteTextA;
}
