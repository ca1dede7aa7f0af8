// Stand-in: androidx.media3.common.a0 (media3 FlagSet, R8 name without suffix), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common;

public class a0 {}
