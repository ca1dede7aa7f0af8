/*
 * Redraws ScheduledJobRow from the nine values captured at construction when invoked with a
 * Composer and an Integer. The composer is inserted between onArchive and the flags. changedFlags
 * gets bit 0 set and goes through updateChangedFlags, while defaultFlags is passed unchanged.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class JobApplyAction implements Function2 {

    public final ScheduledJobResponse job;
    public final long accent;
    public final Integer unread;
    public final boolean archivable;
    public final int titleLines;
    public final Function1 onOpen;
    public final Function0 onArchive;
    public final int changedFlags;
    /**
     * Kept apart from changedFlags and never altered, so it reaches ScheduledJobRow exactly as the
     * caller built it.
     */
    public final int defaultFlags;

    public JobApplyAction(ScheduledJobResponse job,
                          long accent,
                          Integer unread,
                          boolean archivable,
                          int titleLines,
                          Function1 onOpen,
                          Function0 onArchive,
                          int changedFlags,
                          int defaultFlags) {

        this.job = job;
        this.accent = accent;
        this.unread = unread;
        this.archivable = archivable;
        this.titleLines = titleLines;
        this.onOpen = onOpen;
        this.onArchive = onArchive;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The Integer argument is only type-checked by the cast and getClass call below: a
        // non-Integer throws ClassCastException, a null throws NullPointerException, and its value
        // is not used.
        Composer currentComposer = (Composer) composerArg;

        ((Integer) changed).getClass();

        ScheduleListKt.ScheduledJobRow(
                job, accent, unread, archivable, titleLines, onOpen, onArchive,
                currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags
        );
        return Unit.INSTANCE;
    }
}
