package app.timesheets.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateTimePickerAction implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final h0.G0_2 state;

    public DateTimePickerAction(Context context, h0.G0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens a date dialog and any other index opens a time dialog. Both are seeded
        // from the same long state and created anew on every call.
        switch (this.caseIndex) {
            case 0:
                Calendar cal = Calendar.getInstance();
                h0.G0_2 state = this.state;
                cal.setTimeInMillis(JobDetailScreenKt.getLongState(state));
                DateSetAdapter listener = new DateSetAdapter(state, 0);
                new DatePickerDialog(this.context, listener,
                        cal.get(1), cal.get(2), cal.get(5)).show();
                return Unit.INSTANCE;
            default:
                Calendar cal2 = Calendar.getInstance();
                h0.G0_2 state2 = this.state;
                cal2.setTimeInMillis(JobDetailScreenKt.getLongState(state2));
                TimePickerAdapter timeListener = new TimePickerAdapter(state2, 0);
                new TimePickerDialog(this.context, timeListener,
                        cal2.get(11), cal2.get(12), false).show();
                return Unit.INSTANCE;
        }
    }
}
