// Stand-in: androidx.camera.core.imagecapture.f_2 (a CameraX capture request; c = its callback) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.imagecapture;

public class f_2 {
    public Object c;
}
