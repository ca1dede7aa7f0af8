// Stand-in: androidx.camera.core.processing.o_2 (a CameraX surface output provider; b = close) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.processing;

public class o_2 {
    public void b() {}
}
