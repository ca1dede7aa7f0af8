// Stand-in: androidx.camera.core.impl.utils.futures.n_2 (CameraX ImmediateFuture, its failed form built with a class id; O = the future of null) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.z_2;
import java.util.concurrent.Executor;

public class n_2 implements z_2 {
    /** ImmediateFuture.nullFuture() */
    public static final n_2 O = new n_2(null, 0);

    public n_2(Throwable cause, int classId) {}

    /** an immediate future's listeners run at once */
    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
