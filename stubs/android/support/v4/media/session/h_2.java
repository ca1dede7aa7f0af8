// Stand-in: R8-merged holder of material icon caches; a is the Filled.Bolt cache, c the Filled.LocalShipping cache (null until a caller builds the icon).
package android.support.v4.media.session;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class h_2 {
    private h_2() {}

    public static ImageVector a;

    public static ImageVector c;
}
