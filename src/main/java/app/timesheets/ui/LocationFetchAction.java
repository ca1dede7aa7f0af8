package app.timesheets.ui;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

/**
 * Fetches a location for the UI. It does nothing when permission reads false. Otherwise it raises
 * loading and clears the error, then either reuses stored coordinates or requests a current
 * location.
 */
public final class LocationFetchAction implements V3.Function0 {
    public final h0.MutableState permissionState;
    public final h0.MutableState locationState;
    public final h0.MutableState errorState;
    public final h4.CoroutineScope scope;
    public final Context context;
    public final h0.MutableState fixState;
    public final h0.MutableState successState;
    public final h0.MutableState latitudeState;
    public final h0.MutableState retryState;
    public final h0.MutableState rawState;
    public final h0.MutableState longitudeState;
    public final FusedLocationProviderClient client;
    public final h0.B0_2 latitudeValue;
    public final h0.B0_2 longitudeValue;

    public LocationFetchAction(h0.MutableState permissionState, h0.MutableState locationState, h0.MutableState errorState, h4.CoroutineScope scope, Context context, h0.MutableState fixState, h0.MutableState successState, h0.MutableState latitudeState, h0.MutableState longitudeState, h0.MutableState rawState, h0.MutableState retryState, FusedLocationProviderClient client, h0.B0_2 latitudeValue, h0.B0_2 longitudeValue) {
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
        h0.State permissionState = this.permissionState;
        // With permission false, neither loading nor error is touched and the method returns
        // immediately.
        boolean granted = ((Boolean) permissionState.getValue()).booleanValue();
        if (granted) {
            h0.MutableState loading = this.locationState;
            // Loading is raised and the error cleared before any result path runs, so both
            // handlers start from that state.
            loading.setValue(true);
            h0.MutableState errorState2 = this.errorState;
            errorState2.setValue(null);
            h0.MutableState error = this.fixState;
            h0.MutableState lat = this.rawState;
            h0.MutableState lng = this.retryState;
            h4.CoroutineScope scope = this.scope;
            Context ctx = this.context;
            h0.MutableState acc = this.successState;
            h0.MutableState stateA = this.latitudeState;
            h0.MutableState locationState2 = this.longitudeState;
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
                h0.b0 latitude = this.latitudeValue;
                h0.b0 longitude;
                // Reuse known coordinates when both are set, otherwise ask for a fresh fix.
                if (latitude.b() != 0.0 && (longitude = this.longitudeValue).b() != 0.0) {
                    // 0.0 counts as unset, so a stored fix lying exactly on the equator or prime
                    // meridian still triggers a new request.
                    callback.invoke(latitude.b(), longitude.b());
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
