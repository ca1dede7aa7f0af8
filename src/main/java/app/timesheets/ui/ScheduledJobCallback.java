/*
 * Passes the captured job to callback when invoked and returns Unit, discarding whatever callback
 * returns.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduledJobCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ScheduledJobResponse job;

    public ScheduledJobCallback(Function1 callback,
                                ScheduledJobResponse job,
                                int kind) {
        this.kind = kind;
        this.callback = callback;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        int currentKind = kind;
        Object unit = kotlin.Unit.INSTANCE;
        // Kinds 0 and 1 and any other value all take the same path, so kind does not change the
        // outcome; a null callback throws NullPointerException at the call.
        if (currentKind == 0) {
            callback.invoke(job);
            return unit;
        } else if (currentKind == 1) {
            callback.invoke(job);
            return unit;
        }
        callback.invoke(job);
        return unit;
    }

}
