package app.timesheets.ui;

import composition.ComposableLambdaFactory;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.timesheets.ui.theme.AppColors;
import kotlin.Unit;

/**
 * Draws the totals banner unless the hidden state is true.
 */
public final class BannerLambda implements Function2 {

    public final MutableState hiddenState;

    public final int count;

    public final double amount;

    public BannerLambda(double d, int i5, MutableState mutableState) {
        this.hiddenState = mutableState;
        this.count = i5;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int number = ((Number) obj2).intValue();
        // Draws unless the low two bits of the flags equal 2 and the composer is skipping. In that
        // case the whole group is skipped.
        if ((number & 3) != 2 || !composer.getSkipping()) {
            // The state must hold a non-null Boolean. While it is true nothing is emitted.
            if (!((Boolean) this.hiddenState.getValue()).booleanValue()) {
                long bannerColor = AppColors.bannerBackground;
                int changed = this.count;
                double amount = this.amount;
                androidx.compose.material3.G2_2.a(null, null, bannerColor, 0L, 0, 0.0f, null, ComposableLambdaFactory.create(-1823050765, new TotalUnitsSummary(amount, changed), composer), composer, 12607872, 107);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
