// Stand-in: androidx.media3.exoplayer.trackselection.n_2 (a media3 track-info class), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.trackselection;

public class n_2 {
    public n_2(int groupIndex, androidx.media3.common.N0_2 group, int trackIndex, k_2 params, int support, String language) {}
}
