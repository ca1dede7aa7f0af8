// Stand-in: androidx.camera.camera2.internal.H_2 (CameraX Camera2CameraImpl's InternalState, the two states named) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.camera2.internal;

public enum H_2 {
    PENDING_OPEN,
    OPENED
}
