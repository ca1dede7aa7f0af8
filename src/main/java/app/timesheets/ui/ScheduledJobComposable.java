package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Scheduled job composable. */
public final class ScheduledJobComposable implements Function2 {
    public final ScheduledJobResponse payload;
    public final Integer context;
    public final boolean token;
    public final String userId;
    public final Function0 onLogout;
    public final Function0 onCreateUser;
    public final int changed;

    public ScheduledJobComposable(ScheduledJobResponse payload, Integer context, boolean token,
                                  String userId, Function0 onLogout, Function0 onCreateUser, int changed) {
        this.payload = payload;
        this.context = context;
        this.token = token;
        this.userId = userId;
        this.onLogout = onLogout;
        this.onCreateUser = onCreateUser;
        this.changed = changed;
    }

    /**
     * changedArg is ignored. Only the stored changed value is passed on.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer compose = (Composer) composer;

        ScheduledJobResponse job = this.payload;
        Integer startPos = this.context;
        boolean endPos = this.token;
        String value = this.userId;
        Function0 options = this.onLogout;
        Function0 dst = this.onCreateUser;
        int range = this.changed;

        // The fields go to UserListRow in constructor order. The stored changed value has its
        // lowest bit set first, so 4 becomes 5.
        app.timesheets.ui.JobDetailScreenKt.UserListRow(job,
                startPos,
                endPos,
                value,
                options,
                dst,
                compose, h0.d_2.P(range | 1));
        return D3.Y_2.a;
    }
}
