// Stand-in: androidx.camera.camera2.internal.D_2 (a CameraX Camera2CameraImpl callback; M = its camera) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.camera2.internal;

public class D_2 {
    public Object M;
}
