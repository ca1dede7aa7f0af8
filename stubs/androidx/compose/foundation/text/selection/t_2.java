// Stand-in: androidx.compose.foundation.text.selection.t_2 (foundation SelectionAdjustment; adjust renamed c), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public interface t_2 {
    r_2 c(L0.f_2 layout);
}
