// Stand-in: Offset's members on packed values (longs), for Java callers (Offset is a value class whose
// members Java cannot spell): x, y, plus, and boxing to and from an Offset object.
package standin;

import androidx.compose.ui.geometry.Offset;
import java.lang.invoke.MethodHandle;

public final class Offsets {
    private Offsets() {}

    private static final MethodHandle GET_X = LibraryMembers.staticMethod(Offset.class, "getX-impl", float.class, long.class);
    private static final MethodHandle GET_Y = LibraryMembers.staticMethod(Offset.class, "getY-impl", float.class, long.class);
    private static final MethodHandle UNBOX = LibraryMembers.instanceMethod(Offset.class, "unbox-impl", long.class);
    private static final MethodHandle BOX = LibraryMembers.staticMethod(Offset.class, "box-impl", Offset.class, long.class);
    private static final MethodHandle PLUS = LibraryMembers.staticMethod(Offset.class, "plus-MK-Hz9U", long.class, long.class, long.class);

    /** offset.x */
    public static float getX(long packed) {
        try {
            return (float) GET_X.invokeExact(packed);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** offset.y */
    public static float getY(long packed) {
        try {
            return (float) GET_Y.invokeExact(packed);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** The packed value of a boxed Offset. */
    public static long unbox(Offset offset) {
        try {
            return (long) UNBOX.invokeExact(offset);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** A boxed Offset for a packed value (for a state that holds Offset objects). */
    public static Offset box(long packed) {
        try {
            return (Offset) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** Offset + Offset on packed values. */
    public static long plus(long a, long b) {
        try {
            return (long) PLUS.invokeExact(a, b);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }
}
