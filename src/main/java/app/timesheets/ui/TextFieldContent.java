package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for a supply quantity row. Every captured field is forwarded unchanged,
 * except flags, which gets its low bit set through h0.d_2.P.
 */
public final class TextFieldContent implements Function2 {
    public final String tag;
    public final int id;
    public final String text;
    public final boolean enabled;
    public final long duration;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 content;
    public final int flags;

    public TextFieldContent(String tag, int id, String text, boolean enabled, long duration, Function1 onClick, Function1 onLongClick, Function0 content, int flags) {
        this.tag = tag;
        this.id = id;
        this.text = text;
        this.enabled = enabled;
        this.duration = duration;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = h0.d_2.P(this.flags | 1);
        SupplyRequestUiKt.drawQuantityRow(this.tag, this.id, this.text, this.enabled, this.duration, this.onClick, this.onLongClick, this.content, composer, i);
        return D3.Unit.a;
    }
}
