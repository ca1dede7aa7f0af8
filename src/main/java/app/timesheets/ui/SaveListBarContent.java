/*
 * Wraps the top bar's save-list actions as a three-argument function object. When composed, it
 * draws SaveListBarContent with the captured count, state and kind.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The top bar's actions slot that ScaffoldContent builds: SaveListBarContent(count, state, kind) in
 * the bar's RowScope.
 */
public final class SaveListBarContent implements Function3 {
    public final int count;
    public final MutableState state;
    public final int kind;

    public SaveListBarContent(int count, MutableState state, int kind) {
        this.count = count;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The row scope is not forwarded, and the changed mask passed on is always 0.
        SaveListBarContentKt.SaveListBarContent(this.count, this.state, this.kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
