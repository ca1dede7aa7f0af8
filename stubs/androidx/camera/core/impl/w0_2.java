// Stand-in: androidx.camera.core.impl.w0_2 (a CameraX internal type with a no-argument action a) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl;

public class w0_2 {
    public void a() {}
}
