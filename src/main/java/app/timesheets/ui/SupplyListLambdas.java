/*
 * Shares the supplies-to-get list's fixed labels and slots as static composable lambdas, drawn
 * from ActionButtons and ScreenTextLambda. Rows and the footer call them directly, so no new
 * lambda object is made per row.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static instances created once when the class is initialized and shared by all callers. Each
 * pairs one ActionButtons or ScreenTextLambda value with its own integer and false.
 */
public abstract class SupplyListLambdas {

    /**
     * customSupplyItems uses this as the header item of the custom section.
     */
    public static final ComposableLambda customItems =
            ComposableLambdaKt.composableLambdaInstance(-2082800304,
                    false,
                    ActionButtons.CUSTOM_ITEMS);

    /**
     * ListFooter calls this with the current composer and changed 0 as the text field's
     * placeholder.
     */
    public static final ComposableLambda addItemPlaceholder =
            ComposableLambdaKt.composableLambdaInstance(-663731228,
                    false,
                    ScreenTextLambda.addItemPlaceholder);

    /**
     * Called with the button's RowScope as receiver, so the wrapped block must take a RowScope.
     */
    public static final ComposableLambda addTonalButton =
            ComposableLambdaKt.composableLambdaInstance(1894868157,
                    false,
                    ActionButtons.ADD_TONAL_BUTTON);

    public static final ComposableLambda addPlusText =
            ComposableLambdaKt.composableLambdaInstance(824101842, false, ActionButtons.ADD_PLUS_TEXT);

    /**
     * The remove button's text; the custom-item rows handle its click.
     */
    public static final ComposableLambda removeLabel =
            ComposableLambdaKt.composableLambdaInstance(230197618, false, ScreenTextLambda.removeLabel);

    /**
     * The hint text for a supply's note field.
     */
    public static final ComposableLambda noteHintText =
            ComposableLambdaKt.composableLambdaInstance(-363599110,
                    false,
                    ScreenTextLambda.noteHintText);

}
