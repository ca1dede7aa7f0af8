// Stand-in: R8-merged holder of library members; u forwards to Icons.AutoMirrored.Filled.ArrowBack.
package t;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    private d_2() {}

    public static ImageVector u() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
