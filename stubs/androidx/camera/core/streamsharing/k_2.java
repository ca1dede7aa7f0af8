// Stand-in: androidx.camera.core.streamsharing.k_2 (a CameraX stream-sharing use case; c = its parent, whose N is the stream-sharing node) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.streamsharing;

public class k_2 {
    public Parent c;

    public static class Parent {
        public Object N;
    }
}
