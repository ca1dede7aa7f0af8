// Stand-in: androidx.media3.exoplayer.analytics.b_2 (media3 AnalyticsListener), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.analytics;

public interface b_2 {
    void e(androidx.media3.common.D0_2 player, Object events);

    void f(c_2 eventTime, androidx.media3.exoplayer.source.D_2 loadEventInfo);
}
