/*
 * A composable content lambda that redraws message text through ChatMessageUi.formatMessageText
 * with the captured text, mention tokens, color, font size, style and modifier. Color and fontSize
 * are carried as raw longs and forwarded unchanged. defaults is passed unchanged as the target's
 * last argument, after the flags.
 */
package app.timesheets.ui;

import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamsRenderer implements Function2 {
    public final long fontSize;
    public final Modifier modifier;
    public final Set mentionTokens;
    public final int changed;
    public final String text;
    public final int defaults;
    public final int fontStyle;
    public final long color;

    public ParamsRenderer(String text, Set mentionTokens, long color, long fontSize, int fontStyle, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.mentionTokens = mentionTokens;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike defaults, the changed mask gets bit 0 set and goes through updateChangedFlags
        // before the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatMessageUi.formatMessageText(this.text, this.mentionTokens, this.color, this.fontSize, this.fontStyle, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
