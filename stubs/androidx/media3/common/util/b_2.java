// Stand-in: androidx.media3.common.util.b_2 (media3 Clock), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common.util;

public interface b_2 {}
