// Stand-in: R8-merged holder of library members; v forwards to Icons.Filled.Close, c is the Filled.Inventory2 icon cache.
package J0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    private c_2() {}

    /** Cache of the Filled.Inventory2 icon: null until a caller builds it and stores it here. */
    public static ImageVector c;

    public static ImageVector v() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
