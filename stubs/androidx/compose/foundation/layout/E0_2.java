// Stand-in: androidx.compose.foundation.layout.E0_2, R8's name of RowScopeInstance; a is the instance, b(...) is weight(...).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class E0_2 implements RowScope {
    private E0_2() {}

    public static final E0_2 a = new E0_2();

    private static final RowScope ROW = RowScopeInstance.INSTANCE;

    /** RowScope.weight(modifier, weight, fill) */
    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return ROW.weight(modifier, weight, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ROW.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return ROW.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return ROW.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return ROW.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ROW.alignBy(modifier, alignmentLineBlock);
    }
}
