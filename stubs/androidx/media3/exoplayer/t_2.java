// Stand-in: androidx.media3.exoplayer.t_2 (media3 ExoPlaybackException), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer;

public class t_2 extends Exception {
    public t_2(int type, Throwable cause, int errorCode) {
        super(cause);
    }
}
