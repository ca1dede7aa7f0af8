// Stand-in: t.B_2 (CameraX's initialisation step, an R8-merged runnable built with a class id) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

import java.util.concurrent.Executor;

public class B_2 implements Runnable {
    public B_2(D_2 cameraX, android.content.Context context, Executor executor, int classId, p1.j<?> completer, long startMs) {}

    /**
     * Does nothing, where CameraX's step initialises the camera.
     */
    @Override
    public void run() {}
}
