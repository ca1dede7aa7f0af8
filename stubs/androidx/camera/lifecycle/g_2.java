// Stand-in: androidx.camera.lifecycle.g_2 (CameraX's lifecycle camera provider internals; a = its lock) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.lifecycle;

public class g_2 {
    public final Object a = new Object();
}
