// Stand-in: androidx.compose.foundation.text.selection.w_2 (foundation SelectionAdjustment helpers), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public final class w_2 {
    private w_2() {}

    public static r_2 f(L0.f_2 layout, Object boundaryFunction) {
        // All three helpers throw here; Compose's versions compute a selection or anchor.
        throw new UnsupportedOperationException("library-internal stand-in");
    }

    public static q_2 j(L0.f_2 layout, p_2 info, q_2 anchor) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }

    public static q_2 l(q_2 anchor, p_2 info, long boundary) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
