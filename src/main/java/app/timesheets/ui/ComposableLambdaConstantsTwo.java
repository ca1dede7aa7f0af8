package app.timesheets.ui;

/*
 * Composable lambda constants.
 */
public abstract class ComposableLambdaConstantsTwo {
    public static final p0.b_2 actionSlotLambda;
    public static final p0.b_2 moreTitleLambda;
    public static final p0.b_2 appBarContentLambda;
    public static final p0.b_2 backNavIconLambda;

    static {
        // Each constant pairs one shared instance with its own fixed integer key and false. They
        // are created once, in this order, during class initialisation. Keys must stay distinct.
        app.timesheets.ui.ComposableSlots actionSlot = app.timesheets.ui.ComposableSlots.actionSlot;
        actionSlotLambda = new p0.b_2(560097576, actionSlot, false);
        kotlin.jvm.functions.Function2 moreTitle = app.timesheets.ui.ChatComposables.moreTitle;
        moreTitleLambda = new p0.b_2(278496217, moreTitle, false);
        kotlin.jvm.functions.Function2 appBarContent = app.timesheets.ui.ChatComposables.appBarContent;
        appBarContentLambda = new p0.b_2(-507678187, appBarContent, false);
        kotlin.jvm.functions.Function2 backNavIcon = app.timesheets.ui.ChatComposables.backNavIcon;
        backNavIconLambda = new p0.b_2(341372218, backNavIcon, false);
    }

    /** The name ButtonContent2 reads the back icon under. */
    public static final p0.b_2 lambdaD = backNavIconLambda;
}
