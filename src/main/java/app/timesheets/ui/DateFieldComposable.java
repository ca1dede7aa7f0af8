/*
 * Wraps one call to TimeOffViews.showTimeField so Compose can run it again on its own. The
 * constructor stores every argument, and invoke reads them back and makes the call with the
 * Composer it is handed.
 */
package app.timesheets.ui;

import java.text.SimpleDateFormat;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/** Composable for date field with TextField trigger. */
public final class DateFieldComposable implements Function2 {
    public final String label;
    public final int hour;
    public final int minute;
    public final SimpleDateFormat format;
    public final Function2 onTimeSet;

    /**
     * These change-flag bits are captured when the object is built. Invoke passes them on with bit
     * 0 set, through updateChangedFlags, instead of the changedArg it receives.
     */
    public final int changed;

    /**
     * The label, the hour and minute, the format and the onTimeSet callback are passed on to
     * showTimeField in that order.
     */
    public DateFieldComposable(String label, int hour, int minute, SimpleDateFormat format, Function2 onTimeSet, int changed) {
        this.label = label;
        this.hour = hour;
        this.minute = minute;
        this.format = format;
        this.onTimeSet = onTimeSet;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ComposerArg must be a Composer, or this cast throws ClassCastException. ChangedArg is
        // never read.
        Composer composer = (Composer) composerArg;

        String label = this.label;
        int hour = this.hour;
        int minute = this.minute;
        SimpleDateFormat format = this.format;
        Function2 onTimeSet = this.onTimeSet;
        int changed = this.changed;

        // The arguments follow the constructor's order, and the composer comes before the flags.
        app.timesheets.ui.TimeOffViews.showTimeField(label, hour, minute, format, onTimeSet, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
