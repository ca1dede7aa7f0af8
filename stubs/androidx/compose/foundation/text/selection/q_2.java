// Stand-in: androidx.compose.foundation.text.selection.q_2 (foundation Selection.AnchorInfo), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public class q_2 {
    /** offset */
    public int b;
    /** selectableId */
    public long c;
}
