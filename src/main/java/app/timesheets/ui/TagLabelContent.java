/*
 * Replays one JobDetailScreenKt.tagLabel call with a stored text and delay when invoked as a
 * composable block. The flags passed on are the stored changedFlags with the low bit forced on,
 * then converted by updateChangedFlags. For example 0 becomes 1 before conversion.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards label and delayMillis to tagLabel. The constructor takes changedFlags first, while
 * tagLabel takes the text first, so keep the order straight.
 */
public final class TagLabelContent implements Function2 {

    /**
     * Holds the constructor's label argument; tagLabel receives it as its first argument.
     */
    public final String message;
    public final long delayMillis;
    /**
     * Captured at construction and reused on each invoke; the changed argument of invoke is
     * unboxed and ignored.
     */
    public final int changedFlags;

    public TagLabelContent(int changedFlags, String label, long delayMillis) {
        this.message = label;
        this.delayMillis = delayMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // A non-Composer argument throws ClassCastException here.
        Composer currentComposer = (Composer) composerArg;

        ((Integer) changed).intValue();

        JobDetailScreenKt.tagLabel(
                message,
                delayMillis,
                currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
