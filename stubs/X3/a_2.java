// Stand-in: R8-merged holder of library members; D forwards to TextUnitKt.getSp, q to EnumEntriesKt.enumEntries, x to Icons.Filled.Add, e is the Filled.Redeem icon cache.
package X3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class a_2 {
    private a_2() {}

    /** Cache of the Filled.Redeem icon: null until a caller builds it and stores it here. */
    public static ImageVector e;

    /** Int.sp (packed TextUnit). */
    public static long D(int value) {
        return TextUnitKt.getSp(value);
    }

    public static <E extends Enum<E>> EnumEntries<E> q(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static ImageVector x() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
