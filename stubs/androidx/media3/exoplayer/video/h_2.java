// Stand-in: androidx.media3.exoplayer.video.h_2 (a media3 video frame helper), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.video;

public class h_2 {
    public int m;
    public Releasable d = new Releasable();

    public static class Releasable {
        public void a() {}
    }
}
