// Stand-in: TextUnitKt.getSp as the packed TextUnit (a long) that the composable stand-ins take, for Kotlin
// callers (Kotlin's own `sp` gives the value class, which a Java parameter cannot take).
package standin;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    private Units() {}

    /** value.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }
}
