/*
 * Draws one of two top-bar icons as composable content: kind 0 draws the Close icon in
 * cancelColor, and any other kind draws the auto-mirrored ArrowBack icon in backColor. Two shared
 * instances are made at class initialization. Both branches skip drawing when changed reports no
 * change and the composer allows skipping.
 */
package app.timesheets.ui;

import app.timesheets.ui.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.Modifier;
import standin.Foundation;
import standin.Material3;

public final class TopBarButton implements Function2 {
    public static final TopBarButton backButton;
    public static final TopBarButton cancelButton;
    /**
     * Chooses the icon in invoke; only 0 is distinct, and every other value draws the back arrow.
     */
    public final int kind;

    static {
        // cancelButton gets kind 0 and backButton kind 1; these are the only instances made here.
        cancelButton = new TopBarButton(0);
        backButton = new TopBarButton(1);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Nothing changed and the composer may skip: jump to the group's end
                if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    long cancelColor = AppColors.cancelColor;
                    // The Close icon is sized through a size-16 modifier and carries the content
                    // description "Cancel request".
                    Material3.Icon(icon, "Cancel request", Foundation.size(Modifier.Companion, 16), cancelColor, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Same test as the cancel branch: changed 6 gives 6 & 3 = 2 and may skip, while
                // changed 3 always draws.
                if ((((Number)changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The AutoMirrored variant is drawn flipped in right-to-left layouts; its
                    // content description is "Back".
                    ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    long backColor = AppColors.backColor;
                    Material3.Icon(backIcon, "Back", null, backColor, composer2, 3120, 4);
                }
                return Unit.INSTANCE;
        }
    }

    public TopBarButton(int kind) {
        this.kind = kind;
    }
}
