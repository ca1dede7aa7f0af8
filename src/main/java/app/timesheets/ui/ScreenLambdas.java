package app.timesheets.ui;

/**
 * Each field pairs one content object with its own fixed integer key and is built once when the
 * class initializes.
 */
public abstract class ScreenLambdas {
    public static final p0.b_2 lambdaHeader;
    public static final p0.b_2 lambdaFooter;
    public static final p0.b_2 lambdaRow;
    public static final p0.b_2 lambdaDivider;
    public static final p0.b_2 lambdaAction;
    public static final p0.b_2 lambdaIcon;

    static {
        ScreenTextLambda backLabelAttach = ScreenTextLambda.backLabelAttach;
        lambdaHeader = new p0.b_2(-192897807, backLabelAttach, false);
        EmptyMessagesItem emptyMessagesItem = EmptyMessagesItem.INSTANCE;
        // lambdaFooter is the only entry here not built from a ScreenTextLambda constant.
        lambdaFooter = new p0.b_2(-2102793021, emptyMessagesItem, false);
        ScreenTextLambda attachLabel = ScreenTextLambda.attachLabel;
        lambdaRow = new p0.b_2(533523381, attachLabel, false);
        ScreenTextLambda photoLabel = ScreenTextLambda.photoLabel;
        lambdaDivider = new p0.b_2(-1573929795, photoLabel, false);
        ScreenTextLambda gifLabel = ScreenTextLambda.gifLabel;
        lambdaAction = new p0.b_2(-638420940, gifLabel, false);
        ScreenTextLambda messagePlaceholder = ScreenTextLambda.messagePlaceholder;
        lambdaIcon = new p0.b_2(651048671, messagePlaceholder, false);
    }
}
