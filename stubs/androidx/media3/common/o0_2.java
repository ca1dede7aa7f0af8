// Stand-in: androidx.media3.common.o0_2 (a media3 value type), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common;

public class o0_2 {}
