package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * reasonPlaceholderLambda wraps the reason placeholder text, and cancelButtonLambda wraps the cancel icon content.
 */
public abstract class IconLambdas {
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda reasonPlaceholderLambda;

    static {
        ScreenTextLambda reasonPlaceholder = ScreenTextLambda.reasonPlaceholder;
        reasonPlaceholderLambda = new p0.b_2(-538448818, reasonPlaceholder, false);
        TopBarButton cancelButton = TopBarButton.cancelButton;
        cancelButtonLambda = new p0.b_2(-1909537362, cancelButton, false);
    }
}
