/*
 * Turns a location fix into a clock-toggle run. invoke receives latitude and longitude, builds a
 * ClockToggleAction holding them plus the context and the caller's shared states, and launches it
 * in the held scope. Only references to the states are passed on, so the action's writes show up
 * in the calling screen's UI. Each invoke starts a separate coroutine, so two quick calls run two
 * actions side by side.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable-style callback that takes a latitude and longitude and starts a ClockToggleAction
 * coroutine with both values and all eight states.
 */
public final class ClockToggleLauncher implements Function2 {
    public final MutableState loginTime;
    public final MutableState elapsedSeconds;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState isClockedIn;
    public final MutableState statusMessage;
    public final MutableState error;
    public final MutableState selectedJob;
    public final MutableState jobNote;
    public final MutableState busy;

    /**
     * The states come in the same order ClockToggleAction takes them after the coordinates and
     * context, so they pass through unchanged.
     */
    public ClockToggleLauncher(CoroutineScope scope, Context context, MutableState isClockedIn, MutableState loginTime, MutableState elapsedSeconds, MutableState statusMessage, MutableState error, MutableState selectedJob, MutableState jobNote, MutableState busy) {
        this.scope = scope;
        this.context = context;
        this.isClockedIn = isClockedIn;
        this.loginTime = loginTime;
        this.elapsedSeconds = elapsedSeconds;
        this.statusMessage = statusMessage;
        this.error = error;
        this.selectedJob = selectedJob;
        this.jobNote = jobNote;
        this.busy = busy;
    }

    /**
     * Function2 is used raw, so both coordinates arrive as Object and are cast below.
     */
    @Override
    public final Object invoke(Object latitudeValue, Object longitudeValue) {
        // Both arguments must be boxed Doubles. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        double latitude = (Double) latitudeValue;
        double longitude = (Double) longitudeValue;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        MutableState isClockedIn = this.isClockedIn;
        MutableState loginTime = this.loginTime;
        MutableState elapsedSeconds = this.elapsedSeconds;
        MutableState statusMessage = this.statusMessage;
        MutableState error = this.error;
        MutableState selectedJob = this.selectedJob;
        MutableState jobNote = this.jobNote;
        MutableState busy = this.busy;
        // A fresh action is built per call, so the coordinates of one fix never carry into the
        // next.
        ClockToggleAction clockToggleAction = new ClockToggleAction(latitude, longitude, context, isClockedIn, loginTime, elapsedSeconds, statusMessage, error, selectedJob, jobNote, busy, null);
        // The call only launches the coroutine and does not wait for it, so any state updates
        // arrive after invoke has returned.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clockToggleAction);
        // Unit is returned so the launcher fits a Kotlin (Double, Double) -> Unit callback.
        return Unit.INSTANCE;
    }
}
