// Stand-in: p1.n_2, R8's name of compose-ui ClipKt; a forwards to clip(shape).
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
}
