// Stand-in: androidx.camera.core.impl.utils.futures.l_2 (CameraX Futures; d = nonCancellationPropagating, f = transformAsync) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.z_2;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {}

    /** nonCancellationPropagating(future) */
    public static z_2 d(Object future) {
        // Both methods throw here; CameraX's versions return futures.
        throw new UnsupportedOperationException("library-internal stand-in");
    }

    /** transformAsync(input, function, executor) */
    public static z_2 f(z_2 input, Object function, Executor executor) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
