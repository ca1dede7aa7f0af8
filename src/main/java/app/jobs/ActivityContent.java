/*
 * Runs as the activity's compose content. On each call it either keeps the previous output, when
 * Compose reports nothing changed and skipping is allowed, or draws AppRoot for kind 2; any other
 * kind draws nothing.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import ca.alsatec.timesheets.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content lambda. kind 2 is the app's root; MainActivity wraps it in a composable
 * lambda and sets it on its compose view.
 */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final int kind;

    public ActivityContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only both conditions together skip; otherwise AppRoot is called again with a change mask
        // of 0.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 2) {
            AppRootKt.AppRoot(activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
