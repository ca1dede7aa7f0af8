// Stand-in: invented holder of androidx.compose.ui.unit.TextUnitKt.getSp; sp forwards to it (Int.sp, packed TextUnit).
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class ColorFactory {
    private ColorFactory() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
