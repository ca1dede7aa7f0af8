package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TabLambdas {

    /**
     * Built once at class initialisation from SharedSlotContent.closeGlyph, as it stands then.
     */
    public static final ComposableLambda TabLambda = ComposableLambdaKt.composableLambdaInstance(1311425104, false, SharedSlotContent.closeGlyph);
}
