// Stand-in: F.v_2, R8's name of foundation BorderKt; a forwards to border(width, color, shape) (JVM name border-xT4_qwU).
package F;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class v_2 {
    private v_2() {}

    private static final MethodHandle BORDER = Mh.statik(BorderKt.class, "border-xT4_qwU", Modifier.class,
            Modifier.class, float.class, long.class, Shape.class);

    /** modifier.border(width.dp, color, shape) */
    public static Modifier a(Modifier modifier, float width, long color, Shape shape) {
        try {
            return (Modifier) BORDER.invokeExact(modifier, width, color, shape);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** The same, for a caller that hands the color over as a Color. */
    public static Modifier a(Modifier modifier, float width, Color color, Shape shape) {
        return a(modifier, width, Mh.argb(color), shape);
    }
}
