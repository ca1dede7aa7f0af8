/*
 * Maps a position in items to that element's id. The element is read as a SetupPhoto when mode is
 * non-zero and as a SitePhoto when mode is 0.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.SetupPhoto;
import ca.alsatec.timesheets.data.model.SitePhoto;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PhotoIdLookup implements Function1 {
    public final int mode;
    public final List items;

    public PhotoIdLookup(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.mode != 0) {
            // The index must lie within the bounds of items and the element must match the type
            // the mode expects, otherwise get or the cast throws.
            return ((SetupPhoto) this.items.get(((Integer) index).intValue())).getId();
        } else {
            return ((SitePhoto) this.items.get(((Integer) index).intValue())).getId();
        }
    }
}
