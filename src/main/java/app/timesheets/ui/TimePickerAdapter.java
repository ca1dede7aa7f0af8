/*
 * Takes the time from a TimePickerDialog. For kind 0 it writes the time into a MutableState of
 * epoch millis. For any other kind it passes hour and minute to a Function2. Target's runtime type
 * must match kind.
 */
package app.timesheets.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** Adapter for {@link TimePickerDialog.OnTimeSetListener}. */
public final class TimePickerAdapter implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Object target;

    public TimePickerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        switch (kind) {
            case 0: {
                // Keeps the date of the stored value and replaces only the time of day.
                Calendar calendar = Calendar.getInstance();
                MutableState timeState = (MutableState) target;
                calendar.setTimeInMillis(app.timesheets.ui.JobDetailScreenKt.getLongState(timeState));
                // HourOfDay is 0–23, so a pick of 2:30 PM sets hour 14 and minute 30, and seconds
                // are zeroed.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                timeState.setValue(calendar.getTimeInMillis());
                break;
            }
            default: {
                // The values are boxed because Function2 takes Objects. ShowTimePickerAction uses
                // this path with kind 1.
                Integer hourValue = hourOfDay;
                Integer minuteValue = minute;
                Function2 onSelected = (Function2) target;
                onSelected.invoke(hourValue, minuteValue);
                break;
            }
        }
    }
}
