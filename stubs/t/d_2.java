// Stand-in: t.d_2, R8's merged static holder (material icons, foundation ScrollKt); each member forwards to the real one.
package t;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.gestures.FlingBehavior;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class d_2 {
    private d_2() {}

    private static final MethodHandle VERTICAL_SCROLL_DEFAULT = Mh.statik(ScrollKt.class, "verticalScroll$default",
            Modifier.class, Modifier.class, ScrollState.class, boolean.class, FlingBehavior.class, boolean.class, int.class,
            Object.class);

    /** rememberScrollState() */
    public static ScrollState H(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state) */
    public static Modifier P(Modifier modifier, ScrollState state) {
        try {
            return (Modifier) VERTICAL_SCROLL_DEFAULT.invokeExact(modifier, state, false, (FlingBehavior) null, false, 14,
                    (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static ImageVector u() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
