// Stand-in: A0.z_2, R8's name of compose-ui-graphics Color; b forwards to color.copy(alpha = alpha) (JVM name copy-wmQWz5c$default).
package A0;

import java.lang.invoke.MethodType;
import java.lang.invoke.MethodHandles;
import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class z_2 {
    private z_2() {}

    private static final MethodHandle COPY_DEFAULT = Mh.statik(Color.class, "copy-wmQWz5c$default", long.class,
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** color.copy(alpha = alpha) (R8 moved the alpha first and kept only it) */
    public static long b(float alpha, long color) {
        try {
            return (long) COPY_DEFAULT.invokeExact(color, alpha, 0f, 0f, 0f, 14, (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** The same, for a caller that hands the color over as a Color. */
    public static long b(float alpha, Color color) {
        return b(alpha, Mh.argb(color));
    }

    /** Color.Black (packed). */
    public static final long b = color("getBlack-0d7_KjU");

    /** Color.White (packed); tint of the light icons drawn over photos. */
    public static final long c = color("getWhite-0d7_KjU");

    private static long color(String getter) {
        try {
            MethodHandle h = MethodHandles.publicLookup().findVirtual(Color.Companion.class, getter,
                    MethodType.methodType(long.class));
            return (long) h.invokeExact(Color.Companion);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }
}
