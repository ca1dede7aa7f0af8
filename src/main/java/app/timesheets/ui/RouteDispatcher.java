/*
 * Recomposition lambda that redraws one of four composables with the stored route string, chosen
 * by mode: 0 gives VideoPlayer.ClockInContent, 1 gives SitePhotosKt.SitePhotosScreen, 2 gives
 * ReviewScreenKt.SectionHeader and 3 gives TrainingComposables.VideoPlayer.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteDispatcher implements Function2 {
    public final int mode;
    public final String route;
    public final int flags;

    public RouteDispatcher(String route, int flags, int mode) {
        this.mode = mode;
        this.route = route;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        switch (mode) {
            case 0: {
                // Each branch sets the low bit of the stored flags through updateChangedFlags and
                // forwards the result with the composer from the invoke argument. The incoming
                // change argument is cast but never forwarded.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VideoPlayer.ClockInContent(this.route, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SitePhotosKt.SitePhotosScreen(this.route, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReviewScreenKt.SectionHeader(this.route, composer, changed);
                return Unit.INSTANCE;
            }
            // default shares the case 3 branch, so any mode outside 0 to 2, negatives included,
            // draws TrainingComposables.VideoPlayer.
            default:
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TrainingComposables.VideoPlayer(this.route, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
