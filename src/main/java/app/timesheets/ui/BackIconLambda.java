/*
 * Builds, once when the class loads, a composable lambda under a fixed key that draws
 * TopBarButton.backButton. ButtonSlotContent uses it as its default back icon.
 */
package app.timesheets.ui;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps TopBarButton.backButton, the "Back" icon content, under its own fixed key.
 */
public abstract class BackIconLambda {
    public static final ComposableLambda backIcon;

    static {
        TopBarButton backButton = TopBarButton.backButton;
        // The false argument makes the lambda untracked.
        backIcon = ComposableLambdaKt.composableLambdaInstance(1647394288, false, backButton);
    }
}
