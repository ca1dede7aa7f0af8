package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Forwards label and delayMillis to tagLabel. The constructor takes changedFlags first, while
 * tagLabel takes the text first, so keep the order straight.
 */
public final class ResetAction implements Function2 {

    public final String message;
    public final long delayMillis;
    public final int changedFlags;

    public ResetAction(int changedFlags, String label, long delayMillis) {
        this.message = label;
        this.delayMillis = delayMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer currentComposer = (Composer) composer;

        ((Integer) unused).intValue();

        JobDetailScreenKt.tagLabel(
                message,
                delayMillis,
                currentComposer,
                h0.d_2.P(changedFlags | 1)
        );
        return D3.Y_2.a;
    }
}
