package app.timesheets.ui;

/**
 * Seven holders built once at class initialisation; each receives the named ComposableSlots or
 * SharedSlotContent field as it stands then, with false throughout.
 */
public abstract class MenuIcons {

    public static final p0.b_2 iconA = new p0.b_2(-1924969496, ComposableSlots.copyLabelContent, false);
    public static final p0.b_2 iconB = new p0.b_2(1976936041, ComposableSlots.infoLabelContent, false);
    public static final p0.b_2 iconC = new p0.b_2(-1946855410, ComposableSlots.closeMutedLabelContent, false);
    public static final p0.b_2 iconD = new p0.b_2(-447866577, SharedSlotContent.messageLabel, false);
    public static final p0.b_2 iconE = new p0.b_2(-326557919, SharedSlotContent.removeIcon, false);
    public static final p0.b_2 iconF = new p0.b_2(1165943090, SharedSlotContent.searchGifsPlaceholder, false);
    public static final p0.b_2 iconG = new p0.b_2(-1805905607, SharedSlotContent.closeButtonBar, false);

    /** The message menu's Copy and Close labels, under the names ChatActionsContent reads them by. */
    public static final p0.b_2 secondaryButtonContent = iconA;
    public static final p0.b_2 mainButtonContent = iconC;
}
