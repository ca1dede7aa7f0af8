/*
 * Holds three ComposableLambda constants built when the class initialises. They wrap
 * MiscSlotContent.INSTANCE, ComposableSlots.shortListSpacer and SharedSlotContent.archiveIcon,
 * each under its own key with the tracked flag false.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MiscLambdas {

    public static final ComposableLambda MiscSlotLambda = ComposableLambdaKt.composableLambdaInstance(-195807604, false, MiscSlotContent.INSTANCE);
    public static final ComposableLambda ShortListSpacerLambda = ComposableLambdaKt.composableLambdaInstance(1976730672, false, ComposableSlots.shortListSpacer);
    public static final ComposableLambda ArchiveIconLambda = ComposableLambdaKt.composableLambdaInstance(-1697266388, false, SharedSlotContent.archiveIcon);
}
