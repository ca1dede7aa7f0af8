// Stand-in: androidx.camera.core.impl.i0_2 (a CameraX internal type with a no-argument action b) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl;

public class i0_2 {
    public void b() {}
}
