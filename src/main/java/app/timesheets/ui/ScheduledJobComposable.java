package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

/** Scheduled job composable. */
public final class ScheduledJobComposable implements V3.p_2 {
    public final ScheduledJobResponse payload;
    public final Integer context;
    public final boolean token;
    public final String userId;
    public final V3.a_2 onLogout;
    public final V3.a_2 onCreateUser;
    public final int changed;

    public ScheduledJobComposable(ScheduledJobResponse payload, Integer context, boolean token,
                                  String userId, V3.a_2 onLogout, V3.a_2 onCreateUser, int changed) {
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
        h0.t_2 compose = (h0.t_2) composer;

        ScheduledJobResponse job = this.payload;
        Integer startPos = this.context;
        boolean endPos = this.token;
        String value = this.userId;
        V3.a_2 options = this.onLogout;
        V3.a_2 dst = this.onCreateUser;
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
