// Stand-in: androidx.media3.common.d0_2 (media3 Format), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common;

public class d0_2 {
    /** width */
    public int s;
    /** height */
    public int t;

    /** pixel count (-1 when unknown) */
    public int b() {
        return s > 0 && t > 0 ? s * t : -1;
    }
}
