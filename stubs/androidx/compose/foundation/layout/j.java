// Stand-in: androidx.compose.foundation.layout.j, R8's name of the Arrangement object; each member forwards to the real arrangement.
package androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class j {
    private j() {}

    private static final MethodHandle SPACED_BY = Mh.virtual(Arrangement.class, "spacedBy-0680j_4",
            Arrangement.HorizontalOrVertical.class, float.class);

    /** Arrangement.Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    /** Arrangement.spacedBy(space.dp) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
