package app.timesheets.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts PhotoThumbnail for one item with the same items, index and click action. Bit 0 is always
 * set on the stored flags first.
 */
public final class ItemListLambda implements Function2 {

    public final List items;

    public final int index;

    public final Function0 onClick;

    public final int changed;

    public ItemListLambda(List items, int index, Function0 onClick, int changed) {
        this.items = items;
        this.index = index;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SitePhotosKt.PhotoThumbnail(this.items, this.index, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
