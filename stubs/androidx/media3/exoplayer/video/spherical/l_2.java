// Stand-in: androidx.media3.exoplayer.video.spherical.l_2 (media3 SphericalGLSurfaceView), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.video.spherical;

public class l_2 {
    /** the video-surface listeners */
    @androidx.annotation.Nullable
    public Object M;
    /** surfaceTexture */
    @androidx.annotation.Nullable
    public android.graphics.SurfaceTexture S;
    /** surface */
    @androidx.annotation.Nullable
    public android.view.Surface T;

    /** VideoSurfaceListener: c = onVideoSurfaceDestroyed() */
    public interface a_2 {
        void c();
    }
}
