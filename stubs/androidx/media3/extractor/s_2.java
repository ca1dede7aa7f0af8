// Stand-in: androidx.media3.extractor.s_2 (media3 Extractor), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.extractor;

public interface s_2 {}
