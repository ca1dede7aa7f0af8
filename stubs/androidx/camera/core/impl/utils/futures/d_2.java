// Stand-in: androidx.camera.core.impl.utils.futures.d_2 (CameraX FutureChain; b = from(future)) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.z_2;
import java.util.concurrent.Executor;

public class d_2 implements z_2 {
    private final z_2 future;

    private d_2(z_2 future) {
        this.future = future;
    }

    /** FutureChain.from(future) */
    public static d_2 b(z_2 future) {
        // Always wraps here; CameraX returns an existing chain unchanged.
        return new d_2(future);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        future.a(listener, executor);
    }
}
