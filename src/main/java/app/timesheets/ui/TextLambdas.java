/*
 * Wraps ComposableSlots' Copy label in a composable lambda that is made once when the class loads.
 * It has a fixed key and tracking off, so callers can pass the same instance as button content.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of the message menu's Copy button (ActionBarContent variant 0, whose click runs the copy
 * and then the dismiss): ComposableSlots' "Copy".
 */
public abstract class TextLambdas {
    public static final ComposableLambda CopyLabel = ComposableLambdaKt.composableLambdaInstance(-1040447213, false,
            (Function3<Object, Composer, Integer, Unit>) (row, composer, changed) -> {
                // The caller's changed bits are dropped, and 0 is passed on instead.
                ComposableSlots.Companion.getCopyLabel().invoke(row, composer, 0);
                return Unit.INSTANCE;
            });
}
