package app.timesheets.ui;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches a location for the UI. It does nothing when permission reads false. Otherwise it raises
 * loading and clears the error, then either reuses stored coordinates or requests a current
 * location.
 */
public final class LocationFetchAction implements Function0 {
    public final MutableState permissionState;
    public final MutableState locationState;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState fixState;
    public final MutableState successState;
    public final MutableState latitudeState;
    public final MutableState retryState;
    public final MutableState rawState;
    public final MutableState longitudeState;
    public final FusedLocationProviderClient client;
    public final MutableDoubleState latitudeValue;
    public final MutableDoubleState longitudeValue;

    public LocationFetchAction(MutableState permissionState, MutableState locationState, MutableState errorState, CoroutineScope scope, Context context, MutableState fixState, MutableState successState, MutableState latitudeState, MutableState longitudeState, MutableState rawState, MutableState retryState, FusedLocationProviderClient client, MutableDoubleState latitudeValue, MutableDoubleState longitudeValue) {
        this.permissionState = permissionState;
        this.locationState = locationState;
        this.errorState = errorState;
        this.scope = scope;
        this.context = context;
        this.fixState = fixState;
        this.successState = successState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.rawState = rawState;
        this.retryState = retryState;
        this.client = client;
        this.latitudeValue = latitudeValue;
        this.longitudeValue = longitudeValue;
    }

    @Override
    public final Object invoke() {
        FusedLocationProviderClient client = this.client;
        State permissionState = this.permissionState;
        // With permission false, neither loading nor error is touched and the method returns
        // immediately.
        boolean granted = ((Boolean) permissionState.getValue()).booleanValue();
        if (granted) {
            MutableState loading = this.locationState;
            // Loading is raised and the error cleared before any result path runs, so both
            // handlers start from that state.
            loading.setValue(true);
            MutableState errorState2 = this.errorState;
            errorState2.setValue(null);
            MutableState error = this.fixState;
            MutableState lat = this.rawState;
            MutableState lng = this.retryState;
            CoroutineScope scope = this.scope;
            Context ctx = this.context;
            MutableState acc = this.successState;
            MutableState stateA = this.latitudeState;
            MutableState locationState2 = this.longitudeState;
            LocationSuccessHandler callback = new LocationSuccessHandler(scope, ctx, error, acc, stateA, errorState2, locationState2, lat, lng, loading);
            // The error handler shares the error, longitudeState and loading holders with the
            // success handler.
            LocationErrorHandler onError = new LocationErrorHandler(errorState2, locationState2, loading, 0);
            // Permission is read a second time. If it is false now, the error handler gets a
            // message and no request is made.
            boolean stillGranted = ((Boolean) permissionState.getValue()).booleanValue();
            if (!stillGranted) {
                onError.invoke("Location permission not granted");
            } else {
                MutableDoubleState latitude = this.latitudeValue;
                MutableDoubleState longitude;
                // Reuse known coordinates when both are set, otherwise ask for a fresh fix.
                if (latitude.getDoubleValue() != 0.0 && (longitude = this.longitudeValue).getDoubleValue() != 0.0) {
                    // 0.0 counts as unset, so a stored fix lying exactly on the equator or prime
                    // meridian still triggers a new request.
                    callback.invoke(latitude.getDoubleValue(), longitude.getDoubleValue());
                } else {
                    try {
                        // The token source is never cancelled in this method, so the request runs
                        // until its task completes.
                        CancellationTokenSource tokenSource = new CancellationTokenSource();
                        // 102: balanced power accuracy
                        Task currentLocation = client.getCurrentLocation(102, tokenSource.getToken());
                        // Successes are routed through UiLambda mode 2 with both handlers, while
                        // failures go straight to onError.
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
        return D3.Unit.a;
    }
}
