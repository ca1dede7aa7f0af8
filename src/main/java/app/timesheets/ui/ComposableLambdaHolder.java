package app.timesheets.ui;

/**
 * Holder for the composable lambdas used by the timesheets UI.
 */
public abstract class ComposableLambdaHolder {

    /**
     * Each field is a static instance built once, when the class is first initialized, and shared
     * by every caller. Each one pairs a ScreenTextLambda or ActionButtons value with its own
     * integer and false.
     */
    public static final p0.b_2 addEntryLabel =
            new p0.b_2(-280461282, ScreenTextLambda.addEntryLabel, false);
    public static final p0.b_2 editOutlined =
            new p0.b_2(1241331262, ActionButtons.EDIT_OUTLINED, false);
    public static final p0.b_2 approveButtonA =
            new p0.b_2(-592183209, ActionButtons.APPROVE_BUTTON_A, false);
    public static final p0.b_2 cancelButton =
            new p0.b_2(1494476686, ActionButtons.CANCEL_BUTTON, false);
    public static final p0.b_2 loginTimeFieldLabel =
            new p0.b_2(903372805, ScreenTextLambda.loginTimeFieldLabel, false);
    public static final p0.b_2 logoutTimeFieldLabel =
            new p0.b_2(-344535300, ScreenTextLambda.logoutTimeFieldLabel, false);
    public static final p0.b_2 notesLabel =
            new p0.b_2(1603195133, ScreenTextLambda.notesLabel, false);
    /**
     * The A and B variants wrap different ActionButtons constants. They are separate instances
     * even though the names are close.
     */
    public static final p0.b_2 cancelOutlinedB =
            new p0.b_2(-371443391, ActionButtons.CANCEL_OUTLINED_B, false);
    public static final p0.b_2 approveButtonB =
            new p0.b_2(-1320646120, ActionButtons.APPROVE_BUTTON_B, false);
    public static final p0.b_2 rejectButtonA =
            new p0.b_2(1727392385, ActionButtons.REJECT_BUTTON_A, false);
    public static final p0.b_2 dateFieldLabel =
            new p0.b_2(1860859724, ScreenTextLambda.dateFieldLabel, false);
    public static final p0.b_2 loginFieldLabel =
            new p0.b_2(927485160, ScreenTextLambda.loginFieldLabel, false);
    public static final p0.b_2 logoutFieldLabel =
            new p0.b_2(-850011951, ScreenTextLambda.logoutFieldLabel, false);
    public static final p0.b_2 clockLabel =
            new p0.b_2(-1924136203, ScreenTextLambda.clockLabel, false);
    public static final p0.b_2 cancelOutlinedA =
            new p0.b_2(-1581803719, ActionButtons.CANCEL_OUTLINED_A, false);

}
