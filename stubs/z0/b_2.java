// Stand-in: z0.b_2, R8's name of compose-ui-geometry Offset; e and f forward to Offset's x and y of a packed offset (JVM names getX-impl, getY-impl).
package z0;

import androidx.compose.ui.geometry.Offset;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class b_2 {
    private b_2() {}

    private static final MethodHandle GET_X = Mh.statik(Offset.class, "getX-impl", float.class, long.class);
    private static final MethodHandle GET_Y = Mh.statik(Offset.class, "getY-impl", float.class, long.class);

    /** Offset(packed).x */
    public static float e(long packed) {
        try {
            return (float) GET_X.invokeExact(packed);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** Offset(packed).y */
    public static float f(long packed) {
        try {
            return (float) GET_Y.invokeExact(packed);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
