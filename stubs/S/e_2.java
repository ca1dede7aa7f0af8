// Stand-in: S.e_2, R8's name of foundation RoundedCornerShapeKt; b forwards to RoundedCornerShape(size.dp) (JVM name RoundedCornerShape-0680j_4).
package S;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class e_2 {
    private e_2() {}

    private static final MethodHandle ROUNDED = Mh.statik(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            RoundedCornerShape.class, float.class);

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape b(float size) {
        try {
            return (RoundedCornerShape) ROUNDED.invokeExact(size);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
