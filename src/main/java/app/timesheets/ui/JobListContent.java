package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JobListContent implements Function2 {
    public final List items;
    public final ScheduledJobResponse job;
    public final Integer selectedId;

    public JobListContent(List items, ScheduledJobResponse job, Integer selectedId) {
        this.items = items;
        this.job = job;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object object, Object id) {
        h0.t_2 composer = (h0.t_2) object;
        if ((((Number) id).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            t0.q_2 modifier = androidx.compose.foundation.layout.G0_2.i(t0.p_2.a, 0.0F, 420, 1);
            composer.K(-1675877411);
            List items = this.items;
            boolean changedItems = composer.k(items);
            ScheduledJobResponse job = this.job;
            // This uses | rather than || so k and J run for all three values on every call.
            // Short-circuiting would skip the later checks.
            boolean changedJob = changedItems | composer.k(job);
            Integer selectedId = this.selectedId;
            boolean changedId = changedJob | composer.J(selectedId);
            Object callback = composer.f();
            // The callback is rebuilt only when items, job or selectedId is reported changed, or
            // f() returns h0.s_2.a. Otherwise the stored one is reused.
            if (changedId || callback == h0.s_2.a) {
                callback = new ScheduleListContent2(items, job, selectedId, 0);
                composer.D(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.C();
            L.d_2.a(modifier, null, null, false, null, null, null, false, onSelect, composer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
