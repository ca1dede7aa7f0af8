// Stand-in: androidx.media3.exoplayer.analytics.c_2 (media3 AnalyticsListener.EventTime), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.analytics;

public class c_2 {}
