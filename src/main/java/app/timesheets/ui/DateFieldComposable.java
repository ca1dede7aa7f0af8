package app.timesheets.ui;

import java.text.SimpleDateFormat;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/** Composable for date field with TextField trigger. */
public final class DateFieldComposable implements Function2 {
    public final String field;
    public final int position;
    public final int regex;
    public final SimpleDateFormat options;
    public final Function2 dst;

    public final int changed;

    /**
     * position and regex receive minDate and maxDate, options the format and dst the callback.
     * They are passed on in that order.
     */
    public DateFieldComposable(String type, int minDate, int maxDate, SimpleDateFormat format, Function2 dateFormat, int changed) {
        this.field = type;
        this.position = minDate;
        this.regex = maxDate;
        this.options = format;
        this.dst = dateFormat;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer compose = (Composer) composer;

        String text = this.field;
        int startPos = this.position;
        int endPos = this.regex;
        SimpleDateFormat value = this.options;
        Function2 thr = this.dst;
        int throwable = this.changed;

        app.timesheets.ui.TimeOffViews.showTimeField(text, startPos, endPos, value, thr, compose,
                RecomposeScopeImplKt.updateChangedFlags(throwable | 1));
        return Unit.INSTANCE;
    }
}
