// Stand-in: the caches of the material icons that the app builds itself from their path data (the icon
// library keeps its own in private fields): each is null until a caller builds its icon and stores it here.
package standin;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    private IconCache() {}

    /** Icons.Filled.Inventory2 */
    public static ImageVector inventory2;
    /** Icons.Filled.Redeem */
    public static ImageVector redeem;
    /** Icons.Filled.LocalShipping */
    public static ImageVector localShipping;
    /** Icons.Filled.Bolt */
    public static ImageVector bolt;
    /** Icons.Filled.FlashOff */
    public static ImageVector flashOff;
    /** Icons.Filled.MoreVert */
    public static ImageVector moreVert;
}
