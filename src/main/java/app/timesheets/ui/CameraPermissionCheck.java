/*
 * Coroutine body that either asks for the camera permission through the captured launcher or, when
 * permissionGranted already holds true, sets cameraState to true. create builds a new instance
 * with the same three captured references and the new completion. invoke runs create, then calls
 * invokeSuspend once with Unit and returns Unit. The body has no suspension point, so all of its
 * work finishes within that single invokeSuspend call.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CameraPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagedActivityResultLauncher launcher;
    public final MutableState permissionGranted;
    public final MutableState cameraState;

    public CameraPermissionCheck(ManagedActivityResultLauncher launcher, MutableState permissionGranted, MutableState cameraState, Continuation completion) {
        // The arity 2 passed to super matches the two-argument invoke, which takes a scope and a
        // completion.
        super(2, completion);
        this.launcher = launcher;
        this.permissionGranted = permissionGranted;
        this.cameraState = cameraState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ManagedActivityResultLauncher launcher = this.launcher;
        MutableState permissionGranted = this.permissionGranted;
        MutableState cameraState = this.cameraState;
        return new CameraPermissionCheck(launcher, permissionGranted, cameraState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException before any work is done.
        CameraPermissionCheck coroutine = (CameraPermissionCheck) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine was resumed with a failure result, so a
        // failed resume surfaces before any state is read or written.
        ResultKt.throwOnFailure(result);
        List permissions = SetupScreenKt.ROOM_NAMES;
        MutableState state = this.permissionGranted;
        // permissionGranted must hold a non-null Boolean, because unboxing a null value throws
        // NullPointerException.
        boolean granted = ((Boolean) state.getValue()).booleanValue();
        if (!granted) {
            this.launcher.launch("android.permission.CAMERA");
        } else {
            Boolean shown = true;
            this.cameraState.setValue(shown);
        }
        return Unit.INSTANCE;
    }
}
