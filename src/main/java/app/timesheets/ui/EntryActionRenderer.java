/*
 * A composable content lambda that draws one of six row or card widgets, chosen by kind, from four
 * loosely typed slots: item, detail, extra and action. Each constructor fills the slots in the
 * layout its kinds expect, and invoke casts them back to the target's parameter types. A slot
 * filled with the wrong type therefore fails with ClassCastException only at draw time. Every
 * branch sets bit 0 of the stored changed mask and passes it through updateChangedFlags before
 * calling its target.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ReviewEntry;
import ca.alsatec.timesheets.data.model.ChatMessage;
import ca.alsatec.timesheets.data.model.JobMilestone;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import coil3.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class EntryActionRenderer implements Function2 {
    /**
     * Selects the target in invoke: 0 attachment image, 1 read receipt, 2 milestone, 3 icon row, 4
     * review card, and any other value the review details.
     */
    public final int kind;
    public final Object item;
    public final Function0 action;
    public final Object detail;

    public final Object extra;
    /**
     * Mask captured from the caller. It is reused on each invoke in place of the changed argument
     * of the call.
     */
    public final int changed;

    /**
     * Fixes kind at 0. The text goes to item and the image loader to detail, the slots
     * showAttachmentImage is read from.
     */
    public EntryActionRenderer(String text, ImageLoader imageLoader, Function0 action, Function0 secondaryAction, int changed) {
        this.kind = 0;
        this.item = text;
        this.detail = imageLoader;
        this.action = action;
        this.extra = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showAttachmentImage((String) this.item, (ImageLoader) this.detail, this.action, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JobDetailScreenKt.readReceiptRow((ChatMessage) this.item, (Integer) this.detail, (List) this.extra, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 2 reads the milestone from detail and its text from item, the layout the
                // Object, String constructor produces.
                JobDetailScreenKt.milestoneItem((JobMilestone) this.detail, (String) this.item, (Function1) this.extra, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuScreens.iconActionRow((ImageVector) this.detail, (String) this.item, (String) this.extra, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 4 passes extra and then detail as its two extra actions, so detail must
                // hold a Function0 here.
                ReviewScreenKt.ReviewEntryCard((ReviewEntry) this.item, this.action, (Function0) this.extra, (Function0) this.detail, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 5 and any other unlisted kind land here, where detail must be a Function1.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewScreenKt.ReviewEntryDetails((ReviewEntry) this.item, this.action, (Function0) this.extra, (Function1) this.detail, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 4 and up. The callback lands in detail, which kind 4 casts to Function0 and
     * the default branch to Function1, so the kind chosen must match the callback's arity.
     */
    public EntryActionRenderer(ReviewEntry reviewEntry, Function0 action, Function0 secondaryAction, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.item = reviewEntry;
        this.action = action;
        this.extra = secondaryAction;
        this.detail = callback;
        this.changed = changed;
    }

    /**
     * General layout for kinds 2 and 3: value goes to detail, text to item and extraValue to
     * extra. For example, kind 3 needs an ImageVector value and a String extraValue.
     */
    public EntryActionRenderer(Object value, String text, Object extraValue, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.detail = value;
        this.item = text;
        this.extra = extraValue;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind at 1. The count goes in detail and the list in extra, where readReceiptRow's
     * branch reads them.
     */
    public EntryActionRenderer(ChatMessage chatMessage, Integer count, List list, Function0 action, int changed) {
        this.kind = 1;
        this.item = chatMessage;
        this.detail = count;
        this.extra = list;
        this.action = action;
        this.changed = changed;
    }
}
