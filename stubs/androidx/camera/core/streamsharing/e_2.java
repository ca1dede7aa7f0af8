// Stand-in: androidx.camera.core.streamsharing.e_2 (a CameraX stream-sharing node; s = its bridge, null until set, whose N is the surface processor) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.streamsharing;

public class e_2 {
    public Bridge s;

    public static class Bridge {
        public Object N;
    }
}
