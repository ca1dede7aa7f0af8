/*
 * Holds the arguments of one SetupScreenKt.spotCard call and replays it when invoked as a
 * composable block with a composer and changed bits. The stored flags, not the changed argument,
 * set the flags passed on. The low bit is forced on and then converted with updateChangedFlags on
 * each replay. The kind is read only by the switch.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays one spotCard call with the stored arguments. Kind 0 and every other kind take identical
 * paths.
 */
public final class SpotCardContent implements Function2 {
    /**
     * The title, icon resource, subtitle and click handler are passed to spotCard unchanged and in
     * this order.
     */
    public final String title;
    public final int iconRes;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Changed bits captured when the card was first composed, reused on every replay.
     */
    public final int flags;
    public final int kind;

    public SpotCardContent(String title, int iconRes, String subtitle, Function0 onClick, int flags, int kind) {
        // kind only picks a switch branch and is never passed to spotCard.
        this.kind = kind;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // The low bit is forced on before conversion. Flags 4 becomes 5, and flags 5 stays
                // 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The card is redrawn with exactly the arguments captured at construction, so new
                // data needs a new SpotCardContent.
                SetupScreenKt.spotCard(title, iconRes, subtitle, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Same conversion as kind 0, so flags 0 also becomes 1 before updateChangedFlags.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SetupScreenKt.spotCard(title, iconRes, subtitle, onClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
