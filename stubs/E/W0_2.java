// Stand-in: E.W0_2 (CameraX's OpenGL renderer; O = initialized, Q = its GL thread, Y = the input format, N = its current output surface, s = re-creates its program for that surface) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package E;

import java.util.concurrent.atomic.AtomicBoolean;

public class W0_2 {
    public final AtomicBoolean O = new AtomicBoolean(false);
    public Thread Q;
    public x.g_2 Y = x.g_2.DEFAULT;
    public Object N;

    public void s(Object surface) {}
}
