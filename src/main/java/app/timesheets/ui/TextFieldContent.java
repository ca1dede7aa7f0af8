/*
 * Holds the arguments of one drawQuantityRow call so that Compose can replay it when that row's
 * scope recomposes. Each replay uses the composer passed to invoke rather than a stored one.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for a supply quantity row. Every captured field is forwarded unchanged,
 * except flags, which gets its low bit set through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class TextFieldContent implements Function2 {
    public final String label;
    public final int quantity;
    public final String note;
    public final boolean showNote;
    /**
     * color is kept as a long and handed to drawQuantityRow unchanged; nothing here reads or
     * changes its value.
     */
    public final long color;
    public final Function1 onQuantityChange;
    public final Function1 onNoteChange;
    public final Function0 onRemove;
    public final int flags;

    /**
     * The constructor parameters follow drawQuantityRow's parameter order up to onRemove, and
     * flags comes last.
     */
    public TextFieldContent(String label, int quantity, String note, boolean showNote, long color, Function1 onQuantityChange, Function1 onNoteChange, Function0 onRemove, int flags) {
        this.label = label;
        this.quantity = quantity;
        this.note = note;
        this.showNote = showNote;
        this.color = color;
        this.onQuantityChange = onQuantityChange;
        this.onNoteChange = onNoteChange;
        this.onRemove = onRemove;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg must be an Integer or the cast throws ClassCastException, yet its value never
        // reaches drawQuantityRow; only the stored flags do, with their low bit set.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SupplyRequestUiKt.drawQuantityRow(this.label, this.quantity, this.note, this.showNote, this.color, this.onQuantityChange, this.onNoteChange, this.onRemove, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
