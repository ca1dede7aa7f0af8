// Stand-in: x.g_2 (CameraX's renderer input format, the two values named) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package x;

public enum g_2 {
    DEFAULT,
    YUV
}
