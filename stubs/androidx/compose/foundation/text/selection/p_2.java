// Stand-in: androidx.compose.foundation.text.selection.p_2 (foundation SelectableInfo), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public class p_2 {
    /** rawStartHandleOffset */
    public int b;
    /** rawEndHandleOffset */
    public int c;
    /** textLayoutResult */
    public Object e;

    /** anchorForOffset(offset) */
    public q_2 a(int offset) {
        // Throws here; Compose returns the anchor at that offset.
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
