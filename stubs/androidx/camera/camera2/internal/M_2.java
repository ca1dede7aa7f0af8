// Stand-in: androidx.camera.camera2.internal.M_2 (CameraX Camera2CameraImpl; Q = its state) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.camera2.internal;

public class M_2 {
    /** the camera's state */
    public H_2 Q;

    /** tryOpenCameraDevice(fromScheduledCameraReopen) */
    public void K(boolean fromScheduledCameraReopen) {}

    /** the action taken on an opened camera */
    public void C() {}
}
