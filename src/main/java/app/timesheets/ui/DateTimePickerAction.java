/*
 * Opens either a date picker or a time picker, seeded from the long that
 * JobDetailScreenKt.getLongState reads out of state. The same state goes to the listener so the
 * chosen value can be written back. Index 0 shows the date picker, and any other index shows the
 * time picker.
 */
package app.timesheets.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DateTimePickerAction implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final MutableState state;

    public DateTimePickerAction(Context context, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Calendar cal = Calendar.getInstance();
                MutableState state = this.state;
                cal.setTimeInMillis(JobDetailScreenKt.getLongState(state));
                // Here DateSetAdapter gets the MutableState with index 0, whereas DatePickerAction
                // hands it a callback with index 1.
                DateSetAdapter listener = new DateSetAdapter(state, 0);
                new DatePickerDialog(this.context, listener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
                return Unit.INSTANCE;
            default:
                Calendar timeCalendar = Calendar.getInstance();
                MutableState timeState = this.state;
                timeCalendar.setTimeInMillis(JobDetailScreenKt.getLongState(timeState));
                TimePickerAdapter timeListener = new TimePickerAdapter(timeState, 0);
                // false selects the 12-hour AM/PM clock. HOUR_OF_DAY still yields 0 to 23, for
                // example 15 for 3 PM, and TimePickerDialog takes that value as is.
                new TimePickerDialog(this.context, timeListener,
                        timeCalendar.get(Calendar.HOUR_OF_DAY), timeCalendar.get(Calendar.MINUTE), false).show();
                return Unit.INSTANCE;
        }
    }
}
