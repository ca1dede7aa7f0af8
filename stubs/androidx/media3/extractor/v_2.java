// Stand-in: androidx.media3.extractor.v_2 (media3 ExtractorsFactory), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.extractor;

public interface v_2 {
    s_2[] c();
}
