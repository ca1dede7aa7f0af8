/*
 * Wraps two shared Function2 singletons in ComposableLambda holders when the class initializes, so
 * each holder is created once and reused by every caller.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * reasonPlaceholderLambda wraps the reason placeholder text, and cancelButtonLambda wraps the cancel icon content.
 */
public abstract class IconLambdas {
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda reasonPlaceholderLambda;

    static {
        ScreenTextLambda reasonPlaceholder = ScreenTextLambda.reasonPlaceholder;
        reasonPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-538448818, false, reasonPlaceholder);
        TopBarButton cancelButton = TopBarButton.cancelButton;
        // TopBarButton.cancelButton has kind 0, so this lambda draws the Close icon at size 16 in
        // cancelColor.
        cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1909537362, false, cancelButton);
    }
}
