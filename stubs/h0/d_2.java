// Stand-in: R8-merged holder of Compose runtime functions; P forwards to RecomposeScopeImplKt.updateChangedFlags.
package h0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class d_2 {
    private d_2() {}

    public static int P(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
