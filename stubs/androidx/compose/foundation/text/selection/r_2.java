// Stand-in: androidx.compose.foundation.text.selection.r_2 (foundation Selection), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public class r_2 {
    /** start */
    public q_2 a;
    /** end */
    public q_2 b;
    /** handlesCrossed */
    public boolean c;

    public r_2(q_2 start, q_2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }

    /** copy(start, end, handlesCrossed) with the default mask */
    public static r_2 a(r_2 selection, q_2 start, q_2 end, boolean handlesCrossed, int mask) {
        // Ignores mask bit 4, which in Kotlin's copy keeps the old handlesCrossed.
        return new r_2((mask & 1) != 0 ? selection.a : start, (mask & 2) != 0 ? selection.b : end, handlesCrossed);
    }
}
