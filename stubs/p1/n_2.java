// Stand-in: p1.n_2, R8's merged holder: a forwards to compose-ui ClipKt.clip(shape); c is library-internal (only the dead R8-merged lambdas in app/pipeline call it) and is a minimal stand-in.
package p1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class n_2 {
    private n_2() {}

    /** modifier.clip(shape) */
    public static Modifier a(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** library-internal; only the dead merged library lambdas call it */
    public static Object c(Object value) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
