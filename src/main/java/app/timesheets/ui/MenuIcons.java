package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Seven holders built once at class initialisation; each receives the named ComposableSlots or
 * SharedSlotContent field as it stands then, with false throughout.
 */
public abstract class MenuIcons {

    public static final ComposableLambda copyLabel = ComposableLambdaKt.composableLambdaInstance(-1924969496, false, ComposableSlots.copyLabelContent);
    public static final ComposableLambda infoLabel = ComposableLambdaKt.composableLambdaInstance(1976936041, false, ComposableSlots.infoLabelContent);
    public static final ComposableLambda closeMutedLabel = ComposableLambdaKt.composableLambdaInstance(-1946855410, false, ComposableSlots.closeMutedLabelContent);
    public static final ComposableLambda messageLabel = ComposableLambdaKt.composableLambdaInstance(-447866577, false, SharedSlotContent.messageLabel);
    public static final ComposableLambda removeIcon = ComposableLambdaKt.composableLambdaInstance(-326557919, false, SharedSlotContent.removeIcon);
    public static final ComposableLambda searchGifsPlaceholder = ComposableLambdaKt.composableLambdaInstance(1165943090, false, SharedSlotContent.searchGifsPlaceholder);
    public static final ComposableLambda closeButton = ComposableLambdaKt.composableLambdaInstance(-1805905607, false, SharedSlotContent.closeButtonBar);

    /** The message menu's Copy and Close labels, under the names ChatActionsContent reads them by. */
    public static final ComposableLambda secondaryButtonContent = copyLabel;
    public static final ComposableLambda mainButtonContent = closeMutedLabel;
}
