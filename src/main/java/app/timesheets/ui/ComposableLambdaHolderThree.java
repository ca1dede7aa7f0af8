package app.timesheets.ui;

/**
 * Holds two more shared static instances, built once at class initialization.
 */
public abstract class ComposableLambdaHolderThree {

    public static final p0.b_2 cancelTextC =
            new p0.b_2(-322767648,
                    ActionButtons.CANCEL_TEXT_C,
                    false);

    public static final p0.b_2 itemHeader =
            new p0.b_2(1436839945, ActionButtons.ITEM_HEADER, false);

}
