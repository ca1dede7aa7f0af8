// Stand-in: n4.b_2 (CameraX Logger; b = d(tag, message), handed on to android.util.Log) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package n4;

public final class b_2 {
    private b_2() {}

    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
