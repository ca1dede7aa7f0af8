// Stand-in: androidx.media3.exoplayer.trackselection.q_2 (media3 DefaultTrackSelector.VideoTrackInfo), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.trackselection;

public class q_2 {
    public q_2(int groupIndex, androidx.media3.common.N0_2 group, int trackIndex, k_2 params, int support,
            int groupSupport, boolean withinMaxVideoSize) {}
}
