/*
 * Shares the supplies-used Cancel text and the list header as two static composable lambdas,
 * wrapping ActionButtons.CANCEL_TEXT_C and ActionButtons.ITEM_HEADER.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds two more shared static instances, built once at class initialization.
 */
public abstract class SuppliesUsedLambdas {

    public static final ComposableLambda cancelTextC =
            ComposableLambdaKt.composableLambdaInstance(-322767648,
                    false,
                    ActionButtons.CANCEL_TEXT_C);

    /**
     * ItemHeader in SuppliesUsed.kt names this field as the list header.
     */
    public static final ComposableLambda itemHeader =
            ComposableLambdaKt.composableLambdaInstance(1436839945, false, ActionButtons.ITEM_HEADER);

}
