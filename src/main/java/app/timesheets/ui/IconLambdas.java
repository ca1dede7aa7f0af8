package app.timesheets.ui;

/**
 * iconLambda wraps the reason placeholder text, and buttonLambda wraps the cancel icon content.
 */
public abstract class IconLambdas {
    public static final p0.b_2 buttonLambda;
    public static final p0.b_2 iconLambda;

    static {
        ScreenTextLambda reasonPlaceholder = ScreenTextLambda.reasonPlaceholder;
        iconLambda = new p0.b_2(-538448818, reasonPlaceholder, false);
        TopBarButton cancelButton = TopBarButton.cancelButton;
        buttonLambda = new p0.b_2(-1909537362, cancelButton, false);
    }
}
