/*
 * Builds, once at class initialization, the static list of training guide categories. First it
 * fetches three vector icons from IconCache, building and caching any that is still null. Then it
 * assembles three TrainingCategory values, each pairing three strings, one icon and a list of
 * TrainingVideo entries. The icons are shared state: after the static block runs,
 * IconCache.inventory2, IconCache.redeem and IconCache.localShipping are all non-null and hold the
 * same instances the categories use. The icons must exist before the categories are built, because
 * each category constructor takes its icon.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import standin.Colors;
import standin.IconBuilder;
import standin.IconCache;
import standin.SolidColorBrush;

/**
 * Holds no instance state; guides, filled by the static initializer, is its only member.
 */
public abstract class HowToGuides {
    /**
     * Raw List of TrainingCategory in the order pack, wrap, load; ArraysKt.asList wraps the
     * backing array, so the list has a fixed size of three.
     */
    public static final List guides;

    static {
        // Icons are built once and cached in their static holders
        ImageVector inventoryIcon = IconCache.inventory2;
        // A cached icon skips the whole build; on null, the path below is built once and written
        // back to IconCache.
        if (inventoryIcon == null) {
            IconBuilder inventoryBuilder = new IconBuilder("Filled.Inventory2", false);
            // Fill type and fill color are read before the path is built and are handed to addPath
            // below, the color inside a solid black brush.
            int inventoryFillType = VectorKt.getDefaultFillType();
            long inventoryFillColor = Colors.Black;
            // Three closed subpaths: the box outline, a 6-by-2 slot from x 9 to 15 and y 12 to 14,
            // and a 16-by-3 band from x 4 to 20 and y 4 to 7.
            PathBuilder inventoryPath = new PathBuilder();
            inventoryPath.moveTo(20.0f, 2.0f);
            inventoryPath.horizontalLineTo(4.0f);
            inventoryPath.curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
            // A relative step of 3.01 from y 4 ends at y 7.01.
            inventoryPath.verticalLineToRelative(3.01f);
            inventoryPath.curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f);
            inventoryPath.verticalLineTo(20.0f);
            inventoryPath.curveToRelative(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f);
            inventoryPath.horizontalLineToRelative(14.0f);
            inventoryPath.curveToRelative(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            inventoryPath.verticalLineTo(8.7f);
            inventoryPath.curveToRelative(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f);
            inventoryPath.verticalLineTo(4.0f);
            inventoryPath.curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f);
            inventoryPath.close();
            // Traced: start at (15,14), left to x 9, up by 2 to y 12, right by 6 back to x 15,
            // down to y 14, then closed.
            inventoryPath.moveTo(15.0f, 14.0f);
            inventoryPath.horizontalLineTo(9.0f);
            inventoryPath.verticalLineToRelative(-2.0f);
            inventoryPath.horizontalLineToRelative(6.0f);
            inventoryPath.verticalLineTo(14.0f);
            inventoryPath.close();
            inventoryPath.moveTo(20.0f, 7.0f);
            inventoryPath.horizontalLineTo(4.0f);
            inventoryPath.verticalLineTo(4.0f);
            inventoryPath.horizontalLineToRelative(16.0f);
            inventoryPath.verticalLineTo(7.0f);
            inventoryPath.close();
            // The nodes collected by the path builder become one filled path on the icon builder;
            // build() on the next line turns that builder into the ImageVector.
            IconBuilder.addPath(inventoryBuilder, inventoryPath.getNodes(), inventoryFillType, new SolidColorBrush(inventoryFillColor));
            inventoryIcon = inventoryBuilder.build();
            // Writing the icon back is what lets other readers of this cache field find it
            // non-null.
            IconCache.inventory2 = inventoryIcon;
        }
        ImageVector redeemIcon = IconCache.redeem;
        // Same build-once pattern as the inventory icon, keyed on IconCache.redeem.
        if (redeemIcon == null) {
            IconBuilder redeemBuilder = new IconBuilder("Filled.Redeem", false);
            int redeemFillType = VectorKt.getDefaultFillType();
            long redeemFillColor = Colors.Black;
            PathBuilder redeemPath = new PathBuilder();
            // Five closed subpaths: the outer outline, two small loops, a band from y 17 to 19,
            // and a lower area from y 8 to 14 with a notch along its top edge.
            redeemPath.moveTo(20.0f, 6.0f);
            // A relative step of -2.18 from x 20 lands at x 17.82.
            redeemPath.horizontalLineToRelative(-2.18f);
            redeemPath.curveToRelative(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f);
            redeemPath.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            redeemPath.curveToRelative(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f);
            redeemPath.lineToRelative(-0.5f, 0.67f);
            redeemPath.lineToRelative(-0.5f, -0.68f);
            redeemPath.curveTo(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f);
            redeemPath.curveTo(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f);
            redeemPath.curveToRelative(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f);
            redeemPath.lineTo(4.0f, 6.0f);
            redeemPath.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
            redeemPath.lineTo(2.0f, 19.0f);
            redeemPath.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
            redeemPath.horizontalLineToRelative(16.0f);
            redeemPath.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
            redeemPath.lineTo(22.0f, 8.0f);
            redeemPath.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
            redeemPath.close();
            // Loop centered on (15,5): one curve to (16,5), then three reflective curves through
            // (15,6), (14,5) and back to (15,4), each point one unit from the center; the next
            // loop repeats this around (9,5).
            redeemPath.moveTo(15.0f, 4.0f);
            redeemPath.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            redeemPath.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
            redeemPath.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
            redeemPath.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
            redeemPath.close();
            redeemPath.moveTo(9.0f, 4.0f);
            redeemPath.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            redeemPath.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
            redeemPath.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
            redeemPath.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
            redeemPath.close();
            // Traced: (20,19) left to x 4, up 2 to y 17, right 16 to x 20, down 2 back to y 19.
            redeemPath.moveTo(20.0f, 19.0f);
            redeemPath.lineTo(4.0f, 19.0f);
            redeemPath.verticalLineToRelative(-2.0f);
            redeemPath.horizontalLineToRelative(16.0f);
            redeemPath.verticalLineToRelative(2.0f);
            redeemPath.close();
            // Lower area from y 8 to 14; its top edge leaves y 8 at x 9.08, runs through points
            // such as (7,10.83), (12,7.4) and (17,10.83), and returns to y 8 at x 14.92.
            redeemPath.moveTo(20.0f, 14.0f);
            redeemPath.lineTo(4.0f, 14.0f);
            redeemPath.lineTo(4.0f, 8.0f);
            redeemPath.horizontalLineToRelative(5.08f);
            redeemPath.lineTo(7.0f, 10.83f);
            redeemPath.lineTo(8.62f, 12.0f);
            redeemPath.lineTo(11.0f, 8.76f);
            redeemPath.lineToRelative(1.0f, -1.36f);
            redeemPath.lineToRelative(1.0f, 1.36f);
            redeemPath.lineTo(15.38f, 12.0f);
            redeemPath.lineTo(17.0f, 10.83f);
            redeemPath.lineTo(14.92f, 8.0f);
            redeemPath.lineTo(20.0f, 8.0f);
            redeemPath.verticalLineToRelative(6.0f);
            redeemPath.close();
            IconBuilder.addPath(redeemBuilder, redeemPath.getNodes(), redeemFillType, new SolidColorBrush(redeemFillColor));
            redeemIcon = redeemBuilder.build();
            IconCache.redeem = redeemIcon;
        }
        ImageVector truckIcon = IconCache.localShipping;
        // Same build-once pattern, keyed on IconCache.localShipping.
        if (truckIcon == null) {
            IconBuilder truckBuilder = new IconBuilder("Filled.LocalShipping", false);
            int truckFillType = VectorKt.getDefaultFillType();
            long truckFillColor = Colors.Black;
            PathBuilder truckPath = new PathBuilder();
            // Outer outline traced from (20,8): left to (17,8), up to (17,4), left to (3,4), a
            // corner curve to (1,6), down to (1,17), right to (3,17), a curve to (6,20) and a
            // reflective curve to (9,17), right to (15,17), the same pair of curves through
            // (18,20) to (21,17), right to (23,17), up to (23,12), and a relative step of (-3,-4)
            // back to (20,8).
            truckPath.moveTo(20.0f, 8.0f);
            truckPath.horizontalLineToRelative(-3.0f);
            truckPath.lineTo(17.0f, 4.0f);
            truckPath.lineTo(3.0f, 4.0f);
            truckPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            truckPath.verticalLineToRelative(11.0f);
            truckPath.horizontalLineToRelative(2.0f);
            truckPath.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
            truckPath.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
            truckPath.horizontalLineToRelative(6.0f);
            truckPath.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
            truckPath.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
            truckPath.horizontalLineToRelative(2.0f);
            truckPath.verticalLineToRelative(-5.0f);
            truckPath.lineToRelative(-3.0f, -4.0f);
            truckPath.close();
            // Circle of radius 1.5 centered on (6,17), drawn as one curve plus three reflective
            // curves; the subpath starting at (18,18.5) repeats it around (18,17).
            truckPath.moveTo(6.0f, 18.5f);
            truckPath.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
            truckPath.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
            truckPath.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
            truckPath.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
            truckPath.close();
            // Closed shape with corners (19.5,9.5), (21.46,12), (17,12) and (17,9.5).
            truckPath.moveTo(19.5f, 9.5f);
            truckPath.lineToRelative(1.96f, 2.5f);
            truckPath.lineTo(17.0f, 12.0f);
            truckPath.lineTo(17.0f, 9.5f);
            truckPath.horizontalLineToRelative(2.5f);
            truckPath.close();
            truckPath.moveTo(18.0f, 18.5f);
            truckPath.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
            truckPath.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
            truckPath.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
            truckPath.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
            truckPath.close();
            IconBuilder.addPath(truckBuilder, truckPath.getNodes(), truckFillType, new SolidColorBrush(truckFillColor));
            truckIcon = truckBuilder.build();
            IconCache.localShipping = truckIcon;
        }
        // Array slots 0 to 6 fix the order of the seven wrap videos in the category's list.
        TrainingVideo[] wrapVideos = new TrainingVideo[7];
        // Each TrainingVideo pairs an id string, used exactly as written, with a title string.
        TrainingVideo kitchenChair = new TrainingVideo("1IgAxRVsvWhIUl4Tfc4aO6EmrulRRyaml", "Kitchen Chair");
        TrainingVideo officeChair = new TrainingVideo("1W0onSXUoJETsDf0VNa0MKtIy26PP9zjS", "Office Chair");
        TrainingVideo fireplaceStand = new TrainingVideo("1kSOsgI4va5a7rJNBytnsOFLb9Oq6wGDC", "Fireplace Stand");
        TrainingVideo coffeeTable = new TrainingVideo("10CqA4NDYojna-qDAcrkWsdL6iYqlL2Xr", "Coffee Table");
        TrainingVideo couch = new TrainingVideo("1YiEb6Jlzh2ZjUXwtXQyM6jwnvuZvcbXr", "Couch");
        TrainingVideo recliner = new TrainingVideo("1n6o92rZ3WvfHyR8JAdxUrmGXPE4ECsCc", "Recliner");
        TrainingVideo grandfatherClock = new TrainingVideo("1c7IHCr-pm5JosSzYczM4wPntFXoBKU9X", "Grandfather Clock");
        wrapVideos[0] = kitchenChair;
        wrapVideos[1] = officeChair;
        wrapVideos[2] = fireplaceStand;
        wrapVideos[3] = coffeeTable;
        wrapVideos[4] = couch;
        wrapVideos[5] = recliner;
        wrapVideos[6] = grandfatherClock;
        // The list view keeps the slot order set above.
        List wrapVideoList = ArraysKt.asList(wrapVideos);
        // The wrap category gets the redeem icon and the seven wrap videos.
        TrainingCategory wrap = new TrainingCategory("wrap", "How to Wrap", "Furniture wrapping", redeemIcon, wrapVideoList);
        // Twenty-six pack videos; the array initializer's order becomes the list order.
        TrainingVideo[] packVideos = new TrainingVideo[]{new TrainingVideo("1Zr_HD0MI0Pp4arru0r1OipM_FX6Jvq81", "Glass Stemware"),
                new TrainingVideo("1xu1RgKuohmADyAfRT-ZNGTAMGencBVgB", "Fish Taxidermy"), new TrainingVideo("1TuG5AW5OHfoxUVM_Un4ZSwD-6HXIMLZV", "Bird Taxidermy"), new TrainingVideo("18SB9rsGMgB2teDzmH9j-a1icBW-K2CQu", "Liquor & Alcohol"), new TrainingVideo("1f2B9v19ylh6ES1hjBUtk1dEe_NshQAlR", "Household Cleaning Products"),
                new TrainingVideo("1hGHGvwvaxiEYHZPa7jcrLO0cwO3toNP_", "Tools"), new TrainingVideo("1o0mWbonXea5Fq-anu4ddbhv_WDVgwd6C", "Plants"), new TrainingVideo("1uOXVSYTof1PSB6Dlds-ddNZQ9S3l8t6M", "TV"),
                new TrainingVideo("18br33RPvvx5DUdZxUWtys0kh4N-_M2RF", "Food in Fridge & Freezer"), new TrainingVideo("1rDmvRtq_h73oKMU55fNAAWsC6t_nFooh", "Food in Pantry"), new TrainingVideo("1NtiJH9Zk7kcpd825jDFCrnhGihmgDRWv", "Glass Table Top"),
                new TrainingVideo("1hJArU25MyUsn1oJJoPTpDZCmANwR8lBu", "Collectibles & Figurines"), new TrainingVideo("17v4GgnrX8KbzayoNrnshvm813hCKpmDb", "Plates"), new TrainingVideo("1RIBT-RGiFwnNlObvETzNjphVagCnIi9x", "Baking Dishes & Utensils"),
                new TrainingVideo("1MuyBsbxZLms2xxEa_nst5gDFJzH1x2nO", "Pots & Pans"), new TrainingVideo("1n0JU_VLNFunYRMF6q__KFYNV-qWzB899", "Printer"), new TrainingVideo("1ydbdFSy9beK13hhcNwEgvmtdiFvUasua", "Lampshade"),
                new TrainingVideo("1-k87qGb8vg-Z-wqNgl5VCErdFkywE8rd", "Lamp"), new TrainingVideo("1OMEhXDJwCh5h4METy6wyKQeGbtpoomnE", "Electronics"), new TrainingVideo("1f6W75RNGDzTPo0mU5lOH6umMglNlr-YA", "Books"),
                new TrainingVideo("1TjOedIL4cKAAuVlP9c958_Cab2GIhVsi", "Towels & Linens"), new TrainingVideo("1h-sE55jZJRGLhq87YBCN6J0Oqii_BmUC", "Mattress"), new TrainingVideo("1hFSXgQgcuCUB113DuZb5lHnM_qaS0T0j", "Mirrors & Artwork"),
                new TrainingVideo("1gAKQ9PDILFixCts0XioUITHFkTK-dfsO", "Wardrobe"), new TrainingVideo("1OD0WbMXqPJbHb5UfxZe9pD4PpmNn5z3O", "Glassware"), new TrainingVideo("1T9EYXxBpbkXYAsLyiw8Cqs92UOrcZFSQ", "Knives")};
        // The pack category gets the inventory icon.
        TrainingCategory pack = new TrainingCategory("pack", "How to Pack", "Packing techniques", inventoryIcon, ArraysKt.asList(packVideos));
        // listOf with one argument gives a single-element read-only list holding the one load
        // video.
        List loadVideos = CollectionsKt.listOf(new TrainingVideo("1CseeaxtVxav-cfklajCH0tjKP2JfCH8o", "Load a Truck"));
        // List order is pack, wrap, load, which differs from the order the categories were built
        // in; the load category, with the truck icon, is built inline here.
        guides = ArraysKt.asList(new TrainingCategory[]{pack, wrap, new TrainingCategory("load", "How to Load a Truck", "Loading the truck", truckIcon, loadVideos)});
    }
}
