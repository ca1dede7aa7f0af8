/*
 * Gives the sign-in screen seven shared composable lambdas, each wrapping a label or slot block
 * from SharedSlotContent or ComposableSlots. Every caller that reads a field gets the same
 * instance, so no new lambda object is made per composition. The fields are never reassigned after
 * the static block runs.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The sign-in screen's labels as composable lambdas: the Email and Password field labels, the Sign In
 * and Sign in with Google button labels, an empty slot, and the workspace dialog's Cancel label and
 * prompt.
 */
public abstract class SignInLambdas {
    /**
     * All seven fields are final and set only in the static block below, so any reader sees the
     * finished instance.
     */
    public static final ComposableLambda emailLabelLambda;
    public static final ComposableLambda passwordLabelLambda;
    public static final ComposableLambda signInLabelLambda;
    public static final ComposableLambda googleSignInLabelLambda;
    /**
     * Wraps SharedSlotContent.emptyContent, a slot block with nothing to show.
     */
    public static final ComposableLambda emptyContentLambda;
    /**
     * Wraps ComposableSlots.fourthCancelLabel; the field name is kept as it stands.
     */
    public static final ComposableLambda fourthCancelLabelLambda;
    public static final ComposableLambda workspacePromptLambda;

    static {
        // Each constant wraps one shared instance with its own fixed integer key and false. They
        // are built once, during class initialisation, in this order. Reading SharedSlotContent or
        // ComposableSlots here first initialises that class. Keys must stay distinct across these
        // constants.
        emailLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1641603502, false, SharedSlotContent.emailLabel);
        passwordLabelLambda = ComposableLambdaKt.composableLambdaInstance(1696089851, false, SharedSlotContent.passwordLabel);
        signInLabelLambda = ComposableLambdaKt.composableLambdaInstance(828470552, false, ComposableSlots.signInLabel);
        googleSignInLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1615638570, false, ComposableSlots.googleSignInLabel);
        emptyContentLambda = ComposableLambdaKt.composableLambdaInstance(1991001649, false, SharedSlotContent.emptyContent);
        fourthCancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(1695196946, false, ComposableSlots.fourthCancelLabel);
        workspacePromptLambda = ComposableLambdaKt.composableLambdaInstance(1895511213, false, SharedSlotContent.workspacePrompt);
    }
}
