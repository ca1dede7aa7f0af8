// Stand-in: androidx.media3.exoplayer.source.s_2 (a media3 media source), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.source;

public class s_2 {
    /** subtitle parser factory */
    public ParserFactory c = new ParserFactory();

    public static class ParserFactory {
        /** supportsFormat(format) */
        public boolean i(androidx.media3.common.d0_2 format) {
            return false;
        }

        /** create(format) */
        public Object b(androidx.media3.common.d0_2 format) {
            throw new UnsupportedOperationException("library-internal stand-in");
        }
    }
}
