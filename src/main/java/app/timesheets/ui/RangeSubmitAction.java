package app.timesheets.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import core.Unit;

/**
 * Composable-style callback that takes a latitude and longitude and starts a ClockToggleAction
 * coroutine with both values and all eight states.
 */
public final class RangeSubmitAction implements Function2 {
    public final MutableState state2;
    public final MutableState state3;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state1;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;

    public RangeSubmitAction(CoroutineScope scope, Context context, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8) {
        this.scope = scope;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
    }

    @Override
    public final Object invoke(Object latitudeValue, Object longitudeValue) {
        // Both arguments must be boxed Doubles. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        double latitude = (Double) latitudeValue;
        double longitude = (Double) longitudeValue;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        MutableState state1 = this.state1;
        MutableState state2 = this.state2;
        MutableState state3 = this.state3;
        MutableState state4 = this.state4;
        MutableState state5 = this.state5;
        MutableState state6 = this.state6;
        MutableState state7 = this.state7;
        MutableState state8 = this.state8;
        ClockToggleAction clockToggleAction = new ClockToggleAction(latitude, longitude, context, state1, state2, state3, state4, state5, state6, state7, state8, null);
        // The call only launches the coroutine and does not wait for it, so any state updates
        // arrive after invoke has returned.
        CoroutineLauncher.launch(scope, null, null, clockToggleAction, 3);
        return Unit.INSTANCE;
    }
}
