/*
 * Calls one of seven composables when invoked with a Composer and an Integer, picking it by kind
 * and passing first and second cast to the types that composable takes. Kinds 0 to 5 each have a
 * branch; any other kind falls through to VideoSummaryCard. The composer argument goes straight
 * through. The changed flags each composable receives come from the value captured at
 * construction, not from the Integer argument.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.ChatThread;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeParamAdapter implements Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final int changedFlags;

    /**
     * Arguments come in as (first, changedFlags, kind, second), an order that differs from the
     * field order, so callers must match it by position.
     */
    public ComposeParamAdapter(Object first, int changedFlags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be an Integer or this cast throws.
        int changed = (Integer) changedArg;

        // first and second must hold the types the chosen branch casts to; for kind 1 that is a
        // ChatThread and a Function1. A mismatch throws ClassCastException here, not at
        // construction.
        if (this.kind == 0) {
            // The lowest bit of changedFlags is set before the value goes through updateChangedFlags. Every
            // branch does this the same way, so a new kind should do it too.
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // With changedFlags 6 the call receives updateChangedFlags(7); a value with bit 0
            // already set, such as 7, is unchanged by the OR.
            JobDetailScreenKt.contactHeader(
                    (String) first, (String) second, composer, changedFlagsSet
            );
            return Unit.INSTANCE;
        } else if (this.kind == 1) {
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ScheduleListKt.ChatThreadRow(
                    (ChatThread) first, (Function1) second, composer, changedFlagsSet
            );
            return Unit.INSTANCE;
        } else if (this.kind == 2) {
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            SitePhotosKt.PhotoViewer(
                    (List) first, (Function0) second, composer, changedFlagsSet
            );
            return Unit.INSTANCE;
        } else if (this.kind == 3) {
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            SetupScreenKt.cameraPermissionScreen(
                    (Function1) first, (Function0) second, composer, changedFlagsSet
            );
            return Unit.INSTANCE;
        } else if (this.kind == 4) {
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ExpenseComponents.jobTotalsSheet(
                    (ScheduledJobResponse) first,
                    (Function0) second,
                    composer,
                    changedFlagsSet
            );
            return Unit.INSTANCE;
        } else if (this.kind == 5) {
            int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            TrainingComposables.VideoItemRow(
                    (TrainingVideo) first, (Function0) second, composer, changedFlagsSet
            );
            return Unit.INSTANCE;
        }

        // Reached for kind 6 and for every other value outside 0 to 5, including negatives.
        int changedFlagsSet = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TrainingComposables.VideoSummaryCard(
                (TrainingCategory) first, (Function0) second, composer, changedFlagsSet
        );
        return Unit.INSTANCE;
    }
}
