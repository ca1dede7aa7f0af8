// Stand-in: androidx.camera.camera2.internal.compat.v_2 (a CameraX CameraManagerCompat wrapper around the platform's availability callback, b) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraManager;

public class v_2 {
    public CameraManager.AvailabilityCallback b;
}
