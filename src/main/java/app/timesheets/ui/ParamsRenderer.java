package app.timesheets.ui;

import java.util.Set;

import androidx.compose.runtime.Composer;
import runtime.ChangeBits;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import core.Unit;

/**
 * Holds every argument of formatMessageText so the call can be replayed with the same values.
 */
public final class ParamsRenderer implements Function2 {
    public final long highlightColor;
    public final Modifier modifier;
    public final Set highlights;
    public final int changed;
    public final String text;
    public final int defaults;
    public final int maxLines;
    public final long textColor;

    public ParamsRenderer(String text, Set highlights, long textColor, long highlightColor, int maxLines, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.highlights = highlights;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the saved changed flags get bit 0. Defaults are passed on unchanged as a separate
        // argument.
        int flags = ChangeBits.updateChangedFlags(this.changed | 1);
        ChatMessageUi.formatMessageText(this.text, this.highlights, this.textColor, this.highlightColor, this.maxLines, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
