package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Seven holders built once at class initialisation; each receives the named ComposableSlots or
 * ChatComposables field as it stands then, with false throughout.
 */
public abstract class MenuIcons {

    public static final ComposableLambda copyLabel = ComposableLambdaKt.composableLambdaInstance(-1924969496, false, ComposableSlots.iconAContent);
    public static final ComposableLambda infoLabel = ComposableLambdaKt.composableLambdaInstance(1976936041, false, ComposableSlots.iconBContent);
    public static final ComposableLambda closeMutedLabel = ComposableLambdaKt.composableLambdaInstance(-1946855410, false, ComposableSlots.iconCContent);
    public static final ComposableLambda messageLabel = ComposableLambdaKt.composableLambdaInstance(-447866577, false, ChatComposables.messageLabel);
    public static final ComposableLambda removeIcon = ComposableLambdaKt.composableLambdaInstance(-326557919, false, ChatComposables.removeIcon);
    public static final ComposableLambda searchGifsPlaceholder = ComposableLambdaKt.composableLambdaInstance(1165943090, false, ChatComposables.searchGifsPlaceholder);
    public static final ComposableLambda closeButton = ComposableLambdaKt.composableLambdaInstance(-1805905607, false, ChatComposables.closeButtonBar);

    /** The message menu's Copy and Close labels, under the names ChatActionsContent reads them by. */
    public static final ComposableLambda secondaryButtonContent = copyLabel;
    public static final ComposableLambda mainButtonContent = closeMutedLabel;
}
