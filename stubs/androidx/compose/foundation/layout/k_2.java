// Stand-in: androidx.compose.foundation.layout.k_2, R8's merged holder of SpacerKt and PaddingKt; each member forwards to the real one.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class k_2 {
    private k_2() {}

    private static final MethodHandle PADDING_ALL = Mh.statik(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle PADDING_HV = Mh.statik(PaddingKt.class, "padding-VpY3zN4", Modifier.class,
            Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_HV_DEFAULT = Mh.statik(PaddingKt.class, "padding-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_EACH_DEFAULT = Mh.statik(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** Spacer(modifier) (R8 moved the composer first) */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** modifier.padding(paddingValues) */
    public static Modifier n(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** modifier.padding(all.dp) */
    public static Modifier o(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** modifier.padding(horizontal.dp, vertical.dp) */
    public static Modifier p(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** modifier.padding(horizontal.dp, vertical.dp) with whole-number dp */
    public static Modifier p(Modifier modifier, int horizontal, int vertical) {
        return p(modifier, (float) horizontal, (float) vertical);
    }

    /** modifier.padding(horizontal.dp, vertical.dp) with the default mask */
    public static Modifier q(Modifier modifier, float horizontal, float vertical, int mask) {
        try {
            return (Modifier) PADDING_HV_DEFAULT.invokeExact(modifier, horizontal, vertical, mask, (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** modifier.padding(start.dp, top.dp, end.dp, bottom.dp) with the default mask */
    public static Modifier r(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            return (Modifier) PADDING_EACH_DEFAULT.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
