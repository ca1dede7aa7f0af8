package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda constants.
 */
public abstract class SignInLambdas {
    public static final ComposableLambda emailLabelLambda;
    public static final ComposableLambda passwordLabelLambda;
    public static final ComposableLambda signInLabelLambda;
    public static final ComposableLambda googleSignInLabelLambda;
    public static final ComposableLambda emptyContentLambda;
    public static final ComposableLambda fourthCancelLabelLambda;
    public static final ComposableLambda workspacePromptLambda;

    static {
        // Each constant wraps one shared instance with its own fixed integer key and false. They
        // are built once, during class initialisation, in this order. Reading ChatComposables or
        // ComposableSlots here first initialises that class. Keys must stay distinct across these
        // constants.
        kotlin.jvm.functions.Function2 emailLabel = app.timesheets.ui.ChatComposables.emailLabel;
        emailLabelLambda = new p0.b_2(-1641603502, emailLabel, false);
        kotlin.jvm.functions.Function2 passwordLabel = app.timesheets.ui.ChatComposables.passwordLabel;
        passwordLabelLambda = new p0.b_2(1696089851, passwordLabel, false);
        app.timesheets.ui.ComposableSlots signInLabel = app.timesheets.ui.ComposableSlots.signInLabel;
        signInLabelLambda = new p0.b_2(828470552, signInLabel, false);
        app.timesheets.ui.ComposableSlots googleSignInLabel = app.timesheets.ui.ComposableSlots.googleSignInLabel;
        googleSignInLabelLambda = new p0.b_2(-1615638570, googleSignInLabel, false);
        kotlin.jvm.functions.Function2 emptyContent = app.timesheets.ui.ChatComposables.emptyContent;
        emptyContentLambda = new p0.b_2(1991001649, emptyContent, false);
        app.timesheets.ui.ComposableSlots fourthCancelLabel = app.timesheets.ui.ComposableSlots.fourthCancelLabel;
        fourthCancelLabelLambda = new p0.b_2(1695196946, fourthCancelLabel, false);
        kotlin.jvm.functions.Function2 workspacePrompt = app.timesheets.ui.ChatComposables.workspacePrompt;
        workspacePromptLambda = new p0.b_2(1895511213, workspacePrompt, false);
    }
}
