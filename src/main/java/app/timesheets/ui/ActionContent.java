/*
 * Adapts a stored set of composable arguments to the two-argument composer callback, and caseIndex
 * picks the target. Index 0 draws ReviewScreenKt.SmallFilterChip, index 1 draws
 * ReviewScreenKt.FilterChip, and any other index draws JobDetailScreenKt.sectionHeader. Each
 * target gets tag, enabled and payload as stored, plus the composer passed in and a recomputed
 * changed value.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContent implements Function2 {
    public final String tag;
    public final boolean enabled;
    /**
     * payload is cast to Function0 in cases 0 and 1 and to String in the default case. Its type
     * must match caseIndex, or invoke throws ClassCastException.
     */
    public final Object payload;
    public final int changedFlags;
    public final int caseIndex;

    public ActionContent(String tag, boolean enabled, Object payload, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tag = tag;
        this.enabled = enabled;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.caseIndex) {
            case 0:
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 6 goes
                // in as 7. The incoming changed number is cast but its value is not read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReviewScreenKt.SmallFilterChip(tag, enabled, (Function0) payload, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReviewScreenKt.FilterChip(tag, enabled, (Function0) payload, composer, changed2);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                boolean isEnabled = enabled;
                String title = (String) payload;
                JobDetailScreenKt.sectionHeader(tag, isEnabled, title, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
