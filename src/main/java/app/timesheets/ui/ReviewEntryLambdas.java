/*
 * Keeps fifteen shared composable lambdas, each wrapping one ScreenTextLambda or ActionButtons
 * value, for labels and buttons that take composable content. Every instance is built with its own
 * integer, no two alike, and with false as the second argument. Nothing changes them after class
 * initialization.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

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
            ComposableLambdaKt.composableLambdaInstance(-280461282, false, ScreenTextLambda.addEntryLabel);
    /**
     * Reading any one field initializes the class and so builds all fifteen; each ScreenTextLambda
     * or ActionButtons value read here starts that class's own initialization first, so those
     * values must be ready by then.
     */
    public static final ComposableLambda editOutlined =
            ComposableLambdaKt.composableLambdaInstance(1241331262, false, ActionButtons.EDIT_OUTLINED);
    public static final ComposableLambda approveButtonA =
            ComposableLambdaKt.composableLambdaInstance(-592183209, false, ActionButtons.APPROVE_BUTTON_A);
    public static final ComposableLambda rejectButtonB =
            ComposableLambdaKt.composableLambdaInstance(1494476686, false, ActionButtons.REJECT_BUTTON_B);
    /**
     * The login and logout time labels here and loginFieldLabel and logoutFieldLabel below wrap
     * different ScreenTextLambda values, so each pair stays two separate instances.
     */
    public static final ComposableLambda loginTimeFieldLabel =
            ComposableLambdaKt.composableLambdaInstance(903372805, false, ScreenTextLambda.loginTimeFieldLabel);
    public static final ComposableLambda logoutTimeFieldLabel =
            ComposableLambdaKt.composableLambdaInstance(-344535300, false, ScreenTextLambda.logoutTimeFieldLabel);
    public static final ComposableLambda notesLabel =
            ComposableLambdaKt.composableLambdaInstance(1603195133, false, ScreenTextLambda.notesLabel);
    /**
     * The A and B variants wrap different ActionButtons constants. They are separate instances
     * even though the names are close.
     */
    public static final ComposableLambda cancelOutlinedB =
            ComposableLambdaKt.composableLambdaInstance(-371443391, false, ActionButtons.CANCEL_OUTLINED_B);
    public static final ComposableLambda approveButtonB =
            ComposableLambdaKt.composableLambdaInstance(-1320646120, false, ActionButtons.APPROVE_BUTTON_B);
    public static final ComposableLambda rejectButtonA =
            ComposableLambdaKt.composableLambdaInstance(1727392385, false, ActionButtons.REJECT_BUTTON_A);
    public static final ComposableLambda dateFieldLabel =
            ComposableLambdaKt.composableLambdaInstance(1860859724, false, ScreenTextLambda.dateFieldLabel);
    public static final ComposableLambda loginFieldLabel =
            ComposableLambdaKt.composableLambdaInstance(927485160, false, ScreenTextLambda.loginFieldLabel);
    public static final ComposableLambda logoutFieldLabel =
            ComposableLambdaKt.composableLambdaInstance(-850011951, false, ScreenTextLambda.logoutFieldLabel);
    public static final ComposableLambda notesOptionalLabel =
            ComposableLambdaKt.composableLambdaInstance(-1924136203, false, ScreenTextLambda.clockLabel);
    /**
     * Declared last, away from its B partner; the order of the fields only sets the order in which
     * they are built.
     */
    public static final ComposableLambda cancelOutlinedA =
            ComposableLambdaKt.composableLambdaInstance(-1581803719, false, ActionButtons.CANCEL_OUTLINED_A);

}
