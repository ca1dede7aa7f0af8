// Stand-in: androidx.camera.view.j (a CameraX view internal type, R8 name without suffix, with a no-argument action b) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.view;

public class j {
    public void b() {}
}
