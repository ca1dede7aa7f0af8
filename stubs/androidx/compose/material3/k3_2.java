// Stand-in: R8 name of TopAppBarDefaults; field a forwards to TopAppBarExpandedHeight, a(color, composer) to topAppBarColors-zjMxDiM(containerColor).
package androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;

public final class k3_2 {
    private k3_2() {}

    private static final MethodHandle COLORS;

    /** TopAppBarDefaults.TopAppBarExpandedHeight (Dp value). */
    public static final float a;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            a = (float) lookup.findVirtual(TopAppBarDefaults.class, "getTopAppBarExpandedHeight-D9Ej5fM",
                    MethodType.methodType(float.class)).invokeExact(TopAppBarDefaults.INSTANCE);
            COLORS = lookup.findVirtual(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
                    MethodType.methodType(TopAppBarColors.class, long.class, long.class, long.class, long.class,
                            long.class, Composer.class, int.class, int.class)).bindTo(TopAppBarDefaults.INSTANCE);
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor = color); the other four colours keep their defaults. */
    public static TopAppBarColors a(long containerColor, Composer composer) {
        try {
            return (TopAppBarColors) COLORS.invokeExact(containerColor, 0L, 0L, 0L, 0L, composer, 0, 0b11110);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
