package app.timesheets.ui;

/**
 * Recomposition lambda for a supply quantity row. Every captured field is forwarded unchanged,
 * except flags, which gets its low bit set through h0.d_2.P.
 */
public final class TextFieldContent implements V3.Function2 {
    public final String tag;
    public final int id;
    public final String text;
    public final boolean enabled;
    public final long duration;
    public final V3.Function1 onClick;
    public final V3.Function1 onLongClick;
    public final V3.Function0 content;
    public final int flags;

    public TextFieldContent(String tag, int id, String text, boolean enabled, long duration, V3.Function1 onClick, V3.Function1 onLongClick, V3.Function0 content, int flags) {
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
        h0.Composer composer = (h0.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = h0.d_2.P(this.flags | 1);
        SupplyRequestUiKt.drawQuantityRow(this.tag, this.id, this.text, this.enabled, this.duration, this.onClick, this.onLongClick, this.content, composer, i);
        return D3.Unit.a;
    }
}
