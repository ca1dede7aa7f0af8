// Stand-in: androidx.camera.core.imagecapture.l_2 (a CameraX image-capture pipeline; M = its current bundle, whose request g is told c()) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.imagecapture;

public class l_2 {
    public Bundle M;

    public static class Bundle {
        public Request g;
    }

    public static class Request {
        public void c() {}
    }
}
