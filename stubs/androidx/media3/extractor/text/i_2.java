// Stand-in: androidx.media3.extractor.text.i_2 (media3 SubtitleExtractor), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.extractor.text;

public class i_2 implements androidx.media3.extractor.s_2 {
    public i_2(Object subtitleParser, androidx.media3.common.d0_2 format) {}
}
