package app.timesheets.ui;

/**
 * Composable lambda constants.
 */
public abstract class ComposableLambdaConstants {
    public static final p0.b_2 emailLabelLambda;
    public static final p0.b_2 passwordLabelLambda;
    public static final p0.b_2 titleSlotLambda;
    public static final p0.b_2 subtitleSlotLambda;
    public static final p0.b_2 emptyContentLambda;
    public static final p0.b_2 iconSlotLambda;
    public static final p0.b_2 workspacePromptLambda;

    static {
        // Each constant wraps one shared instance with its own fixed integer key and false. They
        // are built once, during class initialisation, in this order. Reading ChatComposables or
        // ComposableSlots here first initialises that class. Keys must stay distinct across these
        // constants.
        kotlin.jvm.functions.Function2 emailLabel = app.timesheets.ui.ChatComposables.emailLabel;
        emailLabelLambda = new p0.b_2(-1641603502, emailLabel, false);
        kotlin.jvm.functions.Function2 passwordLabel = app.timesheets.ui.ChatComposables.passwordLabel;
        passwordLabelLambda = new p0.b_2(1696089851, passwordLabel, false);
        app.timesheets.ui.ComposableSlots titleSlot = app.timesheets.ui.ComposableSlots.titleSlot;
        titleSlotLambda = new p0.b_2(828470552, titleSlot, false);
        app.timesheets.ui.ComposableSlots subtitleSlot = app.timesheets.ui.ComposableSlots.subtitleSlot;
        subtitleSlotLambda = new p0.b_2(-1615638570, subtitleSlot, false);
        kotlin.jvm.functions.Function2 emptyContent = app.timesheets.ui.ChatComposables.emptyContent;
        emptyContentLambda = new p0.b_2(1991001649, emptyContent, false);
        app.timesheets.ui.ComposableSlots iconSlot = app.timesheets.ui.ComposableSlots.iconSlot;
        iconSlotLambda = new p0.b_2(1695196946, iconSlot, false);
        kotlin.jvm.functions.Function2 workspacePrompt = app.timesheets.ui.ChatComposables.workspacePrompt;
        workspacePromptLambda = new p0.b_2(1895511213, workspacePrompt, false);
    }

    /** The name ActionBarContent reads the workspace dialog's Cancel label under. */
    public static final p0.b_2 lambdaF = iconSlotLambda;
}
