/*
 * Redraws SectionHeader from values captured at construction each time it is called with a
 * Composer and an Integer.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Forwards title, count and color to SectionHeader, and changedFlags gets its lowest bit set before forwarding.
 */
public final class ThreadTimeoutAction implements Function2 {

    public final String title;
    public final int count;
    public final long color;
    public final int changedFlags;

    /**
     * Parameters arrive as (count, changedFlags, color, title), unlike the field and call order,
     * so callers must match them by position.
     */
    public ThreadTimeoutAction(int count, int changedFlags, long color, String title) {
        this.title = title;
        this.count = count;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer is unboxed only as a check: a null or non-Integer throws, and its value is
        // not used.
        Composer composer = (Composer) composerArg;

        ((Integer) changedArg).intValue();

        ScheduleListKt.SectionHeader(
                title, count, color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
