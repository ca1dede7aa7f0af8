// Stand-in: t.D_2 (CameraX's CameraX instance; d = its camera executor) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

import java.util.concurrent.Executor;

public class D_2 {
    public Executor d;
}
