// Stand-in: h0.d_2, R8's merged static holder of compose-runtime helpers; each member forwards to the real runtime function.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import standin.Mh;

public final class d_2 {
    private d_2() {}

    private static final MethodHandle UPDATER_SET =
            Mh.statik(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);

    /** ComposablesKt.invalidApplier() */
    public static void A() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block) on the composer (R8 moved the block first). */
    public static void L(Function2 block, Composer composer, Object value) {
        try {
            UPDATER_SET.invokeExact(composer, value, block);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int P(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SnapshotStateKt.mutableStateOf(value, policy) */
    public static <T> MutableState<T> F(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
