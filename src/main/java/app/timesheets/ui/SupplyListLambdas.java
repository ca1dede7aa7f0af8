package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static instances created once when the class is initialized and shared by all callers. Each
 * pairs one ActionButtons or ScreenTextLambda value with its own integer and false.
 */
public abstract class SupplyListLambdas {

    public static final ComposableLambda customItems =
            new p0.b_2(-2082800304,
                    ActionButtons.CUSTOM_ITEMS,
                    false);

    public static final ComposableLambda addItemPlaceholder =
            new p0.b_2(-663731228,
                    ScreenTextLambda.addItemPlaceholder,
                    false);

    public static final ComposableLambda addTonalButton =
            new p0.b_2(1894868157,
                    ActionButtons.ADD_TONAL_BUTTON,
                    false);

    public static final ComposableLambda addPlusText =
            new p0.b_2(824101842, ActionButtons.ADD_PLUS_TEXT, false);

    public static final ComposableLambda removeLabel =
            new p0.b_2(230197618, ScreenTextLambda.removeLabel, false);

    public static final ComposableLambda noteHintText =
            new p0.b_2(-363599110,
                    ScreenTextLambda.noteHintText,
                    false);

}
