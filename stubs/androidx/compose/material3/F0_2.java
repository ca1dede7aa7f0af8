// Stand-in: androidx.compose.material3.F0_2, R8's name of IconKt; a forwards to Icon(ImageVector, ...) (JVM name Icon-ww6aTOc) with the same arguments and flags.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class F0_2 {
    private F0_2() {}

    private static final MethodHandle ICON = Mh.statik(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** The same, for a caller that hands the tint over as a Color. */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, Color tint,
            Composer composer, int changed, int defaults) {
        a(imageVector, contentDescription, modifier, Mh.argb(tint), composer, changed, defaults);
    }
}
