// Stand-in: androidx.camera.core.imagecapture.k_2 (a CameraX image-capture holder; b = its l_2) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.imagecapture;

public class k_2 {
    public Object b;
}
