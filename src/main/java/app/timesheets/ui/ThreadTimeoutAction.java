package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Forwards message, index and colorValue to SectionHeader. The constructor's title argument
 * becomes message, and changedFlags gets its lowest bit set before forwarding.
 */
public final class ThreadTimeoutAction implements Function2 {

    public final String message;
    public final int index;
    public final long colorValue;
    public final int changedFlags;

    public ThreadTimeoutAction(int index, int changedFlags, long colorValue, String title) {
        this.message = title;
        this.index = index;
        this.colorValue = colorValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer currentComposer = (Composer) composer;

        ((Integer) unused).intValue();

        ScheduleListKt.SectionHeader(
                message, index, colorValue, currentComposer, h0.d_2.P(changedFlags | 1)
        );
        return D3.Y_2.a;
    }
}
