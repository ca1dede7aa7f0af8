/*
 * Unless hiddenState holds true, draws a Surface in AppColors.bannerBackground whose content is a
 * TotalUnitsSummary of the captured amount and count. When hiddenState holds true, nothing is
 * emitted.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.timesheets.ui.theme.AppColors;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import standin.Material3;

public final class BannerLambda implements Function2 {

    public final MutableState hiddenState;

    public final int count;

    public final double amount;

    public BannerLambda(double amount, int count, MutableState hiddenState) {
        this.hiddenState = hiddenState;
        this.count = count;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped through skipToGroupEnd only when the low two flag bits equal 2 and
        // the composer reports it can skip; otherwise it runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // hiddenState must hold a non-null Boolean; a true value leaves this group empty.
            if (!((Boolean) this.hiddenState.getValue()).booleanValue()) {
                long bannerColor = AppColors.bannerBackground;
                int count = this.count;
                double amount = this.amount;
                Material3.Surface(null, null, bannerColor, 0L, 0, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1823050765, true, new TotalUnitsSummary(amount, count), composer, 0), composer, 12607872, 107);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
