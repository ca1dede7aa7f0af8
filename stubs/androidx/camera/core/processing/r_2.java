// Stand-in: androidx.camera.core.processing.r_2 (a CameraX surface result listener, an R8-merged class built with a class id, that completes a completer) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.processing;

public class r_2 {
    public r_2(p1.j<?> completer, int classId) {}
}
