package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds two more shared static instances, built once at class initialization.
 */
public abstract class SuppliesUsedLambdas {

    public static final ComposableLambda cancelTextC =
            new p0.b_2(-322767648,
                    ActionButtons.CANCEL_TEXT_C,
                    false);

    public static final ComposableLambda itemHeader =
            new p0.b_2(1436839945, ActionButtons.ITEM_HEADER, false);

}
