/*
 * Click action that gets a latitude and longitude and hands them to a LocationSuccessHandler,
 * which receives the scope, the context and the clock-in, message, job, notes and loading states.
 * Nothing happens unless permissionState holds true. Otherwise the action sets loading to true,
 * clears the message, then either reuses the stored coordinates or asks the
 * FusedLocationProviderClient for a current location. A failed permission recheck, the location
 * task's failure listener and a SecurityException each report to one LocationErrorHandler. On the
 * client path the result arrives through listeners on the returned Task, so invoke returns before
 * either handler runs.
 */
package app.timesheets.ui;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LocationFetchAction implements Function0 {
    public final MutableState permissionState;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState clockedInState;
    public final MutableState clockInTimeState;
    public final MutableState elapsedState;
    public final MutableState notesState;
    public final MutableState selectedJobState;
    public final MutableState messageIsErrorState;
    public final FusedLocationProviderClient client;
    public final MutableDoubleState latitudeValue;
    public final MutableDoubleState longitudeValue;

    public LocationFetchAction(MutableState permissionState, MutableState loadingState, MutableState messageState, CoroutineScope scope, Context context, MutableState clockedInState, MutableState clockInTimeState, MutableState elapsedState, MutableState messageIsErrorState, MutableState selectedJobState, MutableState notesState, FusedLocationProviderClient client, MutableDoubleState latitudeValue, MutableDoubleState longitudeValue) {
        this.permissionState = permissionState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.scope = scope;
        this.context = context;
        this.clockedInState = clockedInState;
        this.clockInTimeState = clockInTimeState;
        this.elapsedState = elapsedState;
        this.messageIsErrorState = messageIsErrorState;
        this.selectedJobState = selectedJobState;
        this.notesState = notesState;
        this.client = client;
        this.latitudeValue = latitudeValue;
        this.longitudeValue = longitudeValue;
    }

    @Override
    public final Object invoke() {
        FusedLocationProviderClient client = this.client;
        State permissionState = this.permissionState;
        boolean granted = ((Boolean) permissionState.getValue()).booleanValue();
        // When permission is false, the method returns Unit without touching any state, so loading
        // stays as it was and no message appears.
        if (granted) {
            MutableState loading = this.loadingState;
            // This method never sets loading back to false, so clearing it depends on the success
            // or error handler, both of which receive this same holder.
            loading.setValue(true);
            MutableState message = this.messageState;
            // Clearing the message before the fetch starts keeps an earlier message from showing
            // while the new request runs.
            message.setValue(null);
            MutableState clockedIn = this.clockedInState;
            MutableState selectedJob = this.selectedJobState;
            MutableState notes = this.notesState;
            CoroutineScope scope = this.scope;
            Context ctx = this.context;
            MutableState clockInTime = this.clockInTimeState;
            MutableState elapsed = this.elapsedState;
            MutableState messageIsError = this.messageIsErrorState;
            LocationSuccessHandler callback = new LocationSuccessHandler(scope, ctx, clockedIn, clockInTime, elapsed, message, messageIsError, selectedJob, notes, loading);
            // The error handler shares the message, messageIsError and loading holders with the
            // success handler.
            LocationErrorHandler onError = new LocationErrorHandler(message, messageIsError, loading, 0);
            // This is a second read of the same state. If it now holds false, the error handler
            // gets the literal message and no location request is made.
            boolean stillGranted = ((Boolean) permissionState.getValue()).booleanValue();
            if (!stillGranted) {
                onError.invoke("Location permission not granted");
            } else {
                MutableDoubleState latitude = this.latitudeValue;
                // Set here means non-zero: a coordinate of exactly 0.0 counts as missing, so
                // latitude 45.5 with longitude 0.0 leads to a fresh request. Because the &&
                // short-circuits, longitude is read from longitudeValue only when latitude is
                // non-zero.
                MutableDoubleState longitude;
                // Reuse known coordinates when both are set, otherwise ask for a fresh fix.
                if (latitude.getDoubleValue() != 0.0 && (longitude = this.longitudeValue).getDoubleValue() != 0.0) {
                    // Stored coordinates go straight to the success handler within this call, with
                    // no client request.
                    callback.invoke(latitude.getDoubleValue(), longitude.getDoubleValue());
                } else {
                    try {
                        CancellationTokenSource tokenSource = new CancellationTokenSource();
                        // The request uses balanced-power priority and a token from a new
                        // CancellationTokenSource. The source is held only in this local, so this
                        // class never cancels the request.
                        Task currentLocation = client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, tokenSource.getToken());
                        // Success results pass through a UiLambda built with 2 and both handlers,
                        // wrapped in a CallbackAdapter built with 1. Failures go through a
                        // CallbackAdapter built with 0 around the error handler itself.
                        CallbackAdapter listener = new CallbackAdapter(new UiLambda(2, callback, onError), 1);
                        Task withSuccess = currentLocation.addOnSuccessListener(listener);
                        CallbackAdapter failureListener = new CallbackAdapter(onError, 0);
                        withSuccess.addOnFailureListener(failureListener);
                    } catch (SecurityException e) {
                        onError.invoke("Location permission denied");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
