// Stand-in: androidx.compose.material3.I_2, R8's shrunk ButtonDefaults.buttonColors (JVM name buttonColors-ro_MJ88); a forwards with the two kept colors and the default mask.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import standin.Mh;

public final class I_2 {
    private I_2() {}

    private static final MethodHandle BUTTON_COLORS = Mh.virtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
            ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** ButtonDefaults.buttonColors(containerColor, contentColor) with the default mask */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L,
                    0L, composer, 0, defaults);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** The same, for a caller that hands the container color over as a Color. */
    public static ButtonColors a(Color containerColor, long contentColor, Composer composer, int defaults) {
        return a(Mh.argb(containerColor), contentColor, composer, defaults);
    }
}
