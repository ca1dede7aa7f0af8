// Stand-in: t.S0 (CameraX SurfaceRequest; b = the resolution, c = its dynamic range, a = provideSurface) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class S0 {
    public Size b = new Size(0, 0);
    public Range c = new Range();

    /** provideSurface(surface, executor, resultListener) */
    public void a(Surface surface, Executor executor, Object resultListener) {}

    /** DynamicRange; a = whether it is fully specified */
    public static class Range {
        public boolean a() {
            // Always false, where CameraX reports true once encoding and bit depth are both
            // specified.
            return false;
        }
    }
}
