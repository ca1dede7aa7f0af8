// Stand-in: p0.p_2, R8's name of ComposableLambdaKt; b forwards to rememberComposableLambda(key, tracked = true, block).
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class p_2 {
    private p_2() {}

    /** rememberComposableLambda(key, true, block) with the flags the Compose compiler passes for it (key and tracked static) */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
