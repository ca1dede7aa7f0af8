/*
 * Each call builds and shows a new TimePickerDialog preset to hour and minute, and the chosen time
 * goes to onTimeSet.
 */
package app.timesheets.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Action that shows a TimePickerDialog for hour:minute selection. */
public final class ShowTimePickerAction implements Function0 {
    public final Context context;
    public final int hour;
    public final int minute;
    public final Function2 onTimeSet;

    public ShowTimePickerAction(Context context, int hour, int minute, Function2 onTimeSet) {
        this.context = context;
        this.hour = hour;
        this.minute = minute;
        this.onTimeSet = onTimeSet;
    }

    @Override
    public final Object invoke() {
        // Kind 1 makes the adapter call onTimeSet with hour and minute as Integers instead of
        // writing a state.
        TimePickerAdapter listener = new TimePickerAdapter(this.onTimeSet, 1);

        // False selects the 12-hour layout, but hour is still 0–23 going in and coming out.
        TimePickerDialog dialog = new TimePickerDialog(this.context, listener, hour,
                minute, false);
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
