// Stand-in: X3.a_2, R8's merged static holder (TextUnitKt.getSp, material icons, LazyKt); each member forwards to the real one.
package X3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    /** value.sp */
    public static long C(double value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long D(int value) {
        return TextUnitKt.getSp(value);
    }

    /** lazy(initializer) */
    public static <T> Lazy<T> L(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Icons.Filled.Add */
    public static ImageVector x() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
