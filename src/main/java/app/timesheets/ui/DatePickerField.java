/*
 * Re-invokes TimeOffViews.showDateField with the arguments captured at construction, so the
 * composer can redraw that field. Those arguments are label, millis, format, the optional minDate
 * and onSelect, followed by a recomputed changed value and the flags word.
 */
package app.timesheets.ui;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DatePickerField implements Function2 {
    public final String label;
    public final long millis;
    public final SimpleDateFormat format;
    public final Long minDate;
    public final Function1 onSelect;
    public final int changedFlags;
    /**
     * flags is passed through unchanged as the last argument. changedFlags, by contrast, is
     * rewritten on every call.
     */
    public final int flags;

    public DatePickerField(String label, long millis, SimpleDateFormat format, Long minDate,
                           Function1 onSelect, int changedFlags, int flags) {
        this.label = label;
        this.millis = millis;
        this.format = format;
        this.minDate = minDate;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored changedFlags before updateChangedFlags, so a stored 0 goes in
        // as 1. The changed number passed to invoke is cast but not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        String label = this.label;
        Function1 onSelect = this.onSelect;
        int flags = this.flags;
        TimeOffViews.showDateField(label, this.millis, this.format, this.minDate, onSelect, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
