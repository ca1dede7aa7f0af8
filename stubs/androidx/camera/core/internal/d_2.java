// Stand-in: androidx.camera.core.internal.d_2 (a CameraX surface result listener, an R8-merged class built with a class id, that releases the surface and its texture) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.internal;

public class d_2 {
    public d_2(int classId, android.view.Surface surface, android.graphics.SurfaceTexture surfaceTexture) {}
}
