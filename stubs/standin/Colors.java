// Stand-in: Compose Color members as packed values (longs) for callers that Java cannot spell them for
// (value-class name mangling): Color.copy(alpha = …), Color.Black, Color.White.
package standin;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;

public final class Colors {
    private Colors() {}

    private static final MethodHandle COPY_DEFAULT = LibraryMembers.staticMethod(Color.class, "copy-wmQWz5c$default", long.class,
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** Color.Black (packed). */
    public static final long Black = color("getBlack-0d7_KjU");
    /** Color.White (packed); tint of the light icons drawn over photos. */
    public static final long White = color("getWhite-0d7_KjU");

    /** color.copy(alpha = alpha) */
    public static long copy(float alpha, long color) {
        try {
            return (long) COPY_DEFAULT.invokeExact(color, alpha, 0f, 0f, 0f, 14, (Object) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** The same, for a caller that hands the color over as a Color. */
    public static long copy(float alpha, Color color) {
        return copy(alpha, LibraryMembers.argb(color));
    }

    private static long color(String getter) {
        try {
            return (long) LibraryMembers.instanceMethod(Color.Companion.class, getter, long.class).invokeExact(Color.Companion);
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }
}
