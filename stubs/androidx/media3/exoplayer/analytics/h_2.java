// Stand-in: androidx.media3.exoplayer.analytics.h_2 (media3 DefaultAnalyticsCollector), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.analytics;

public class h_2 {
    /** the event times by window */
    public Object Q;
    /** the listener set */
    public Listeners R = new Listeners();

    public h_2(androidx.media3.common.util.b_2 clock) {}

    /** generateCurrentPlayerMediaPeriodEventTime() */
    public c_2 e0() {
        return new c_2();
    }

    /** sendEvent(eventTime, eventFlag, event) */
    public void j0(c_2 eventTime, int eventFlag, androidx.media3.common.util.l_2 event) {}

    /** ListenerSet */
    public static class Listeners {
        /** release() */
        public void d() {}
    }
}
