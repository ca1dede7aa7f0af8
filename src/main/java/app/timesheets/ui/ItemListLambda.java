package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts PhotoThumbnail for one item with the same list, index and click action. Bit 0 is always
 * set on the stored flags first.
 */
public final class ItemListLambda implements Function2 {

    public final List items;

    public final int index;

    public final Function0 onClick;

    public final int changed;

    public ItemListLambda(List list, int i5, Function0 action0, int i6) {
        this.items = list;
        this.index = i5;
        this.onClick = action0;
        this.changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SitePhotosKt.PhotoThumbnail(this.items, this.index, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
