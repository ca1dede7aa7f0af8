// Stand-in: androidx.camera.core.processing.e_2 (CameraX DefaultSurfaceProcessor; M = its renderer, V = its released flag) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.processing;

public class e_2 {
    public E.W0_2 M;
    public boolean V;

    /** releases the processor once it is marked released */
    public void c() {}
}
