/*
 * Holds four ComposableLambda wrappers built once from shared content objects, so composable code
 * can refer to the same instances instead of making new ones per composition.
 */
package app.timesheets.ui;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/*
 * Composable lambda constants.
 */
public abstract class MoreScreenLambdas {
    public static final ComposableLambda signOutLabelLambda;
    public static final ComposableLambda moreTitleLambda;
    public static final ComposableLambda appBarContentLambda;
    public static final ComposableLambda backNavIconLambda;

    static {
        // Each constant pairs one shared instance with its own fixed integer key and false. They
        // are created once, in this order, during class initialisation. Keys must stay distinct.
        app.timesheets.ui.ComposableSlots signOutLabel = app.timesheets.ui.ComposableSlots.signOutLabel;
        // Reading each source field first initialises ComposableSlots or SharedSlotContent. If
        // either of those classes read these constants during its own initialisation, it would see
        // null.
        signOutLabelLambda = ComposableLambdaKt.composableLambdaInstance(560097576, false, signOutLabel);
        kotlin.jvm.functions.Function2 moreTitle = app.timesheets.ui.SharedSlotContent.moreTitle;
        moreTitleLambda = ComposableLambdaKt.composableLambdaInstance(278496217, false, moreTitle);
        kotlin.jvm.functions.Function2 appBarContent = app.timesheets.ui.SharedSlotContent.appBarContent;
        appBarContentLambda = ComposableLambdaKt.composableLambdaInstance(-507678187, false, appBarContent);
        kotlin.jvm.functions.Function2 backNavIcon = app.timesheets.ui.SharedSlotContent.backNavIcon;
        backNavIconLambda = ComposableLambdaKt.composableLambdaInstance(341372218, false, backNavIcon);
    }
}
