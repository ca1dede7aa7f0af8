package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards every captured value to ScheduledJobRow unchanged, in constructor order. The exception
 * is changedFlags, which gets its lowest bit set first. defaultFlags passes through as is.
 */
public final class JobApplyAction implements Function2 {

    public final ScheduledJobResponse job;
    public final long timeMillis;
    public final Integer integerValue;
    public final boolean flagValue;
    public final int levelValue;
    public final Function1 onSuccess;
    public final Function0 onError;
    public final int changedFlags;
    public final int defaultFlags;

    public JobApplyAction(ScheduledJobResponse job,
                          long timeMillis,
                          Integer integerValue,
                          boolean flagValue,
                          int levelValue,
                          Function1 onSuccess,
                          Function0 onError,
                          int changedFlags,
                          int defaultFlags) {

        this.job = job;
        this.timeMillis = timeMillis;
        this.integerValue = integerValue;
        this.flagValue = flagValue;
        this.levelValue = levelValue;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // The second argument must be an Integer, or the cast below throws.
        Composer currentComposer = (Composer) composer;

        ((Integer) unused).getClass();

        ScheduleListKt.ScheduledJobRow(
                job, timeMillis, integerValue, flagValue, levelValue, onSuccess, onError,
                currentComposer, h0.d_2.P(changedFlags | 1), defaultFlags
        );
        return D3.Y_2.a;
    }
}
