package app.timesheets.ui;

/**
 * Static instances created once when the class is initialized and shared by all callers. Each
 * pairs one ActionButtons or ScreenTextLambda value with its own integer and false.
 */
public abstract class ComposableLambdaHolderFour {

    public static final p0.b_2 customItems =
            new p0.b_2(-2082800304,
                    ActionButtons.CUSTOM_ITEMS,
                    false);

    /** The CUSTOM ITEMS header, under the name ChatScreenLambda's supplies list reads it by. */
    public static final p0.b_2 itemContent = customItems;

    public static final p0.b_2 addItemPlaceholder =
            new p0.b_2(-663731228,
                    ScreenTextLambda.addItemPlaceholder,
                    false);

    public static final p0.b_2 addTonalButton =
            new p0.b_2(1894868157,
                    ActionButtons.ADD_TONAL_BUTTON,
                    false);

    public static final p0.b_2 addPlusText =
            new p0.b_2(824101842, ActionButtons.ADD_PLUS_TEXT, false);

    public static final p0.b_2 removeLabel =
            new p0.b_2(230197618, ScreenTextLambda.removeLabel, false);

    public static final p0.b_2 noteHintText =
            new p0.b_2(-363599110,
                    ScreenTextLambda.noteHintText,
                    false);

}
