/*
 * Opens a platform date picker when invoked. It is seeded with the year, month and day of
 * initialMillis in the default time zone, and forwards the chosen date to onDateSet through a
 * DateSetAdapter created with index 1.
 */
package app.timesheets.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerAction implements Function0 {
    public final Context context;
    public final Long minDate;
    public final long initialMillis;
    public final Function1 onDateSet;

    public DatePickerAction(Context context, Long minDate, long initialMillis, Function1 onDateSet) {
        this.context = context;
        this.minDate = minDate;
        this.initialMillis = initialMillis;
        this.onDateSet = onDateSet;
    }

    @Override
    public final Object invoke() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(this.initialMillis);
        DateSetAdapter listener = new DateSetAdapter(this.onDateSet, 1);
        // Calendar.MONTH is zero-based, the form DatePickerDialog expects, so January goes in as 0
        // unchanged.
        DatePickerDialog dialog = new DatePickerDialog(this.context, listener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        Long minDate = this.minDate;
        // A null minDate leaves the picker unbounded. Otherwise days before that instant cannot be
        // chosen.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.longValue());
        }
        dialog.show();
        return Unit.INSTANCE;
    }
}
