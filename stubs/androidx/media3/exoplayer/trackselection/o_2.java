// Stand-in: androidx.media3.exoplayer.trackselection.o_2 (media3 DefaultTrackSelector.TrackInfo.Factory), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.trackselection;

public interface o_2 {
    com.google.common.collect.z0_2<?> b(int groupIndex, androidx.media3.common.N0_2 group, int[] support);
}
