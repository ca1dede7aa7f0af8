// Stand-in: androidx.media3.exoplayer.source.D_2 (media3 LoadEventInfo), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.source;

public class D_2 {}
