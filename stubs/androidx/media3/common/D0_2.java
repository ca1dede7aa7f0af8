// Stand-in: androidx.media3.common.D0_2 (media3 Player), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common;

public class D0_2 {
    /** Player.Listener: b = onPlayerError(error), G = onRenderedFirstFrame() */
    public interface d_2 {
        void b(Object error);

        void G();
    }
}
