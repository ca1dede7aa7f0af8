// Stand-in: androidx.media3.exoplayer.trackselection.k_2 (media3 DefaultTrackSelector.Parameters), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.trackselection;

public class k_2 {
    /** viewportWidth */
    public int e = Integer.MAX_VALUE;
    /** viewportHeight */
    public int f = Integer.MAX_VALUE;
    /** viewportOrientationMayChange */
    public boolean g;
}
