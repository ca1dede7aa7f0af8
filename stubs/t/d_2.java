// Stand-in: t.d_2, R8's merged static holder (material icons, foundation ScrollKt); each member forwards to the real one.
package t;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    private d_2() {}

    /** rememberScrollState() */
    public static ScrollState H(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state) */
    public static Modifier P(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll$default(modifier, state, false, null, false, 14, null);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static ImageVector u() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
