package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holder for the composable lambdas used by the timesheets UI.
 */
public abstract class ReviewEntryLambdas {

    /**
     * Each field is a static instance built once, when the class is first initialized, and shared
     * by every caller. Each one pairs a ScreenTextLambda or ActionButtons value with its own
     * integer and false.
     */
    public static final ComposableLambda addEntryIcon =
            new p0.b_2(-280461282, ScreenTextLambda.addEntryLabel, false);
    public static final ComposableLambda editOutlined =
            new p0.b_2(1241331262, ActionButtons.EDIT_OUTLINED, false);
    public static final ComposableLambda approveButtonA =
            new p0.b_2(-592183209, ActionButtons.APPROVE_BUTTON_A, false);
    public static final ComposableLambda rejectButtonB =
            new p0.b_2(1494476686, ActionButtons.REJECT_BUTTON_B, false);
    public static final ComposableLambda loginTimeFieldLabel =
            new p0.b_2(903372805, ScreenTextLambda.loginTimeFieldLabel, false);
    public static final ComposableLambda logoutTimeFieldLabel =
            new p0.b_2(-344535300, ScreenTextLambda.logoutTimeFieldLabel, false);
    public static final ComposableLambda notesLabel =
            new p0.b_2(1603195133, ScreenTextLambda.notesLabel, false);
    /**
     * The A and B variants wrap different ActionButtons constants. They are separate instances
     * even though the names are close.
     */
    public static final ComposableLambda cancelOutlinedB =
            new p0.b_2(-371443391, ActionButtons.CANCEL_OUTLINED_B, false);
    public static final ComposableLambda approveButtonB =
            new p0.b_2(-1320646120, ActionButtons.APPROVE_BUTTON_B, false);
    public static final ComposableLambda rejectButtonA =
            new p0.b_2(1727392385, ActionButtons.REJECT_BUTTON_A, false);
    public static final ComposableLambda dateFieldLabel =
            new p0.b_2(1860859724, ScreenTextLambda.dateFieldLabel, false);
    public static final ComposableLambda loginFieldLabel =
            new p0.b_2(927485160, ScreenTextLambda.loginFieldLabel, false);
    public static final ComposableLambda logoutFieldLabel =
            new p0.b_2(-850011951, ScreenTextLambda.logoutFieldLabel, false);
    public static final ComposableLambda notesOptionalLabel =
            new p0.b_2(-1924136203, ScreenTextLambda.clockLabel, false);
    public static final ComposableLambda cancelOutlinedA =
            new p0.b_2(-1581803719, ActionButtons.CANCEL_OUTLINED_A, false);

}
