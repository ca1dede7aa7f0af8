// Stand-in: R8 name of Color.Companion; b forwards to Color.Black, c to Color.White.
package A0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.graphics.Color;

public final class z_2 {
    private z_2() {}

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
