/*
 * Compose content that draws one label as Material text, styled by variant. Variant 0 uses the
 * primary text color at 13 sp. Variant 2 uses the secondary color with no size or weight set.
 * Variants 1, 3 and every other value draw primary-color bold text. Each branch skips when Compose
 * reports unchanged input and the composer allows it, and all of them reach the single Unit
 * return.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.Material3;

public final class LabelText implements Function2 {
    public final int variant;
    public final String label;

    /**
     * The label comes first and the variant second.
     */
    public LabelText(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once before the switch; every branch draws this same string.
        String label = this.label;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long color = app.timesheets.ui.theme.AppColors.INSTANCE.getTextPrimary();
                    // This is the only branch that sets an explicit size.
                    long fontSize = TextUnitKt.getSp(13);
                    Material3.Text(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long color = app.timesheets.ui.theme.AppColors.INSTANCE.getTextPrimary();
                    FontWeight bold = FontWeight.Companion.getBold();
                    // Bold with no explicit size. Branches 1 and 3 and the default case make
                    // identical calls, so they render the same.
                    Material3.Text(label, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The only branch that uses the secondary color, and it sets no weight.
                    long color = app.timesheets.ui.theme.AppColors.INSTANCE.getTextSecondary();
                    Material3.Text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long color = app.timesheets.ui.theme.AppColors.INSTANCE.getTextPrimary();
                    FontWeight bold = FontWeight.Companion.getBold();
                    Material3.Text(label, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Catches any variant outside 0 to 3, including negatives.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long color = app.timesheets.ui.theme.AppColors.INSTANCE.getTextPrimary();
                    FontWeight bold = FontWeight.Companion.getBold();
                    Material3.Text(label, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
