/*
 * A composable content lambda that draws the send icon, tinted with AppColors.ENABLED or
 * AppColors.DISABLED by the captured enabled flag. Unlike the renderers that replay a stored mask,
 * it tests the changed argument it receives. When the low two bits equal 2 and the composer is
 * skipping, it calls skipToGroupEnd and draws nothing. Otherwise it draws the icon with content
 * description "Send".
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import app.timesheets.ui.theme.AppColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import standin.Material3;

public final class SendButtonContent implements Function2 {
    public final boolean enabled;

    public final int kind;

    public SendButtonContent(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Both kinds draw the same send icon.
        switch (this.kind) {
            case 0:
                // Both tests must hold to skip. For example, changed 6 (6 & 3 = 2) skips while the
                // composer is skipping, but changed 7 (7 & 3 = 3) always redraws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Material3.Icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "Send", null, this.enabled ? AppColors.ENABLED : AppColors.DISABLED, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Material3.Icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "Send", null, this.enabled ? AppColors.ENABLED : AppColors.DISABLED, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
