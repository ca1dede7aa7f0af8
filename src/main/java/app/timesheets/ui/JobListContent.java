package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyDslKt;
import standin.Foundation;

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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Foundation.heightIn(Modifier.Companion, 0.0F, 420, 1);
            composer.startReplaceGroup(-1675877411);
            List items = this.items;
            boolean changedItems = composer.changed(items);
            ScheduledJobResponse job = this.job;
            // This uses | rather than || so changed and changedInstance run for all three values on every call.
            // Short-circuiting would skip the later checks.
            boolean changedJob = changedItems | composer.changed(job);
            Integer selectedId = this.selectedId;
            boolean changedId = changedJob | composer.changedInstance(selectedId);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt only when items, job or selectedId is reported changed, or
            // rememberedValue() returns Composer.Empty. Otherwise the stored one is reused.
            if (changedId || callback == Composer.Companion.getEmpty()) {
                callback = new JobListAndPhotoCallback(items, job, selectedId, 0);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, onSelect, composer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
