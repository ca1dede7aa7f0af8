// Stand-in: androidx.media3.common.N0_2 (media3 TrackGroup), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common;

public class N0_2 {
    /** length */
    public int a;
    /** formats */
    public d0_2[] d = new d0_2[0];
}
