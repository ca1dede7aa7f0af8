/*
 * Takes a date picked in a DatePickerDialog. For kind 0 it writes the date into a MutableState
 * that holds epoch millis. For any other kind it hands the start of that day to a Function1.
 * Target's runtime type must match kind, or the cast throws.
 */
package app.timesheets.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Adapter for {@link DatePickerDialog.OnDateSetListener}. */
public final class DateSetAdapter implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DateSetAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch (kind) {
            case 0: {
                // Keeps the time of day of the stored value and replaces only the date.
                Calendar calendar = Calendar.getInstance();
                MutableState millisState = (MutableState) target;
                calendar.setTimeInMillis(app.timesheets.ui.JobDetailScreenKt.getLongState(millisState));
                // Month is zero-based, as DatePicker delivers it and Calendar expects it, so
                // picking 5 March arrives as month 2 and is used unchanged.
                calendar.set(year, month, day);
                millisState.setValue(calendar.getTimeInMillis());
                break;
            }
            default: {
                // Start of the picked day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The value is boxed to Long because Function1 takes an Object.
                Long pickedMillis = calendar.getTimeInMillis();
                ((Function1) target).invoke(pickedMillis);
                break;
            }
        }
    }
}
