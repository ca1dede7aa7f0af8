// Stand-in: androidx.media3.exoplayer.analytics.e_2 (an R8-merged media3 analytics event lambda), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.analytics;

public class e_2 implements androidx.media3.common.util.l_2 {
    public e_2(c_2 eventTime, int classId) {}

    @Override
    public void invoke(@androidx.annotation.Nullable Object listener) {}
}
