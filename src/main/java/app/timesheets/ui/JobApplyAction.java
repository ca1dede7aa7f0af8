package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

/**
 * Forwards every captured value to ScheduledJobRow unchanged, in constructor order. The exception
 * is changedFlags, which gets its lowest bit set first. defaultFlags passes through as is.
 */
public final class JobApplyAction implements V3.p_2 {

    public final ScheduledJobResponse job;
    public final long timeMillis;
    public final Integer integerValue;
    public final boolean flagValue;
    public final int levelValue;
    public final V3.l_2 onSuccess;
    public final V3.a_2 onError;
    public final int changedFlags;
    public final int defaultFlags;

    public JobApplyAction(ScheduledJobResponse job,
                          long timeMillis,
                          Integer integerValue,
                          boolean flagValue,
                          int levelValue,
                          V3.l_2 onSuccess,
                          V3.a_2 onError,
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
        h0.t_2 currentComposer = (h0.t_2) composer;

        ((Integer) unused).getClass();

        ScheduleListKt.ScheduledJobRow(
                job, timeMillis, integerValue, flagValue, levelValue, onSuccess, onError,
                currentComposer, h0.d_2.P(changedFlags | 1), defaultFlags
        );
        return D3.Y_2.a;
    }
}
