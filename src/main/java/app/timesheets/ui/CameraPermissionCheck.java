package app.timesheets.ui;

import java.util.List;

/**
 * Coroutine body that requests the camera permission when it is not granted, and otherwise sets
 * cameraState to true. It completes in one pass without suspending.
 */
public final class CameraPermissionCheck extends K3.SuspendLambda implements V3.Function2 {
    public final d.g_2 launcher;
    public final h0.MutableState permissionGranted;
    public final h0.MutableState cameraState;

    public CameraPermissionCheck(d.g_2 launcher, h0.MutableState permissionGranted, h0.MutableState cameraState, I3.Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
        this.permissionGranted = permissionGranted;
        this.cameraState = cameraState;
    }

    @Override
    public final I3.Continuation create(Object obj, I3.Continuation completion) {
        d.g_2 launcher = this.launcher;
        h0.MutableState permissionGranted = this.permissionGranted;
        h0.MutableState cameraState = this.cameraState;
        return new CameraPermissionCheck(launcher, permissionGranted, cameraState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CameraPermissionCheck create = (CameraPermissionCheck) create((h4.CoroutineScope) scope, (I3.Continuation) completion);
        D3.Unit unit = D3.Unit.a;
        // invoke runs the body on a fresh copy and returns Unit whatever the body returns.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J3.CoroutineSingletons suspended = J3.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.X(obj);
        List permissions = SetupScreenKt.ROOM_NAMES;
        h0.MutableState state = this.permissionGranted;
        boolean granted = ((Boolean) state.getValue()).booleanValue();
        if (!granted) {
            // Only the request is made here; cameraState is left unchanged until a later run sees
            // permission as granted.
            this.launcher.a("android.permission.CAMERA");
        } else {
            Boolean shown = true;
            this.cameraState.setValue(shown);
        }
        return D3.Unit.a;
    }
}
