// Stand-in: androidx.compose.foundation.layout.G0_2, R8's name of SizeKt; each member forwards to the real size modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class G0_2 {
    private G0_2() {}

    private static final MethodHandle HEIGHT = Mh.statik(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle WIDTH = Mh.statik(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE = Mh.statik(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle HEIGHT_IN = Mh.statik(SizeKt.class, "heightIn-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);

    /** Modifier.fillMaxSize() (SizeKt's FillWholeMaxSize) */
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    /** modifier.fillMaxWidth(fraction) */
    public static Modifier e(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** modifier.height(height.dp) */
    public static Modifier g(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** modifier.heightIn(min.dp, max.dp) with the default mask */
    public static Modifier i(Modifier modifier, float min, float max, int mask) {
        try {
            return (Modifier) HEIGHT_IN.invokeExact(modifier, min, max, mask, (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** modifier.size(size.dp) */
    public static Modifier m(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** Modifier.width(width.dp) (R8 folded the Modifier receiver) */
    public static Modifier q(float width) {
        try {
            return (Modifier) WIDTH.invokeExact((Modifier) Modifier.Companion, width);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
