// Stand-in: X3.a_2, R8's merged static holder (TextUnitKt.getSp, material icons, LazyKt); each member forwards to the real one.
package X3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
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

    /** Cache of the Filled.Redeem icon: null until a caller builds it and stores it here. */
    public static ImageVector e;

    public static <E extends Enum<E>> EnumEntries<E> q(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
