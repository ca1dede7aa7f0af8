// Stand-in: androidx.media3.exoplayer.source.r_2 (a media3 unknown-subtitle extractor), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.source;

public class r_2 implements androidx.media3.extractor.s_2 {
    public r_2(androidx.media3.common.d0_2 format) {}
}
