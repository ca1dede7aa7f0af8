// Stand-in: R8 name of androidx.compose.ui.geometry.Offset's static members; e / f forward to Offset.getX-impl / getY-impl, unbox / box / plus to unbox-impl / box-impl / plus-MK-Hz9U.
package z0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.geometry.Offset;

public final class b_2 {
    private b_2() {}

    private static final MethodHandle GET_X;
    private static final MethodHandle GET_Y;
    private static final MethodHandle UNBOX;
    private static final MethodHandle BOX;
    private static final MethodHandle PLUS;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            GET_X = lookup.findStatic(Offset.class, "getX-impl", MethodType.methodType(float.class, long.class));
            GET_Y = lookup.findStatic(Offset.class, "getY-impl", MethodType.methodType(float.class, long.class));
            UNBOX = lookup.findVirtual(Offset.class, "unbox-impl", MethodType.methodType(long.class));
            BOX = lookup.findStatic(Offset.class, "box-impl", MethodType.methodType(Offset.class, long.class));
            PLUS = lookup.findStatic(Offset.class, "plus-MK-Hz9U", MethodType.methodType(long.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static float e(long packed) {
        try {
            return (float) GET_X.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static float f(long packed) {
        try {
            return (float) GET_Y.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The packed value of a boxed Offset (what R8 read as its field a). */
    public static long unbox(Offset offset) {
        try {
            return (long) UNBOX.invokeExact(offset);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A boxed Offset for a packed value (for a state that holds Offset objects). */
    public static Offset box(long packed) {
        try {
            return (Offset) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Offset + Offset on packed values. */
    public static long plus(long a, long b) {
        try {
            return (long) PLUS.invokeExact(a, b);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
