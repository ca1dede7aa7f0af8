/*
 * Each time it is invoked, reports the current size of the captured list as a boxed Integer, so
 * later additions or removals show up.
 */
package app.timesheets.ui;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListSizeProvider implements Function0 {

    public final int kind;

    public final List list;

    public ListSizeProvider(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same size; an empty list gives 0.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
