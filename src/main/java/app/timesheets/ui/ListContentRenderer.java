package app.timesheets.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import runtime.ChangeBits;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import core.Unit;

/**
 * Renders the reaction picker. Both kinds make the same call, so the kind value changes nothing.
 */
public final class ListContentRenderer implements Function2 {
    public final int kind;
    public final List emojis;
    public final Function1 onEmojiSelected;
    public final int changed;

    public ListContentRenderer(List emojiList, Function1 onEmojiSelected, int changed, int kind) {
        this.kind = kind;
        this.emojis = emojiList;
        this.onEmojiSelected = onEmojiSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 0 is set on the saved flags. The incoming flags are not passed on.
                int flags = ChangeBits.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showReactions(this.emojis, this.onEmojiSelected, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangeBits.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showReactions(this.emojis, this.onEmojiSelected, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
