// Stand-in: invented holder of RecomposeScopeImplKt.updateChangedFlags; forwards to it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangeBits {
    private ChangeBits() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
