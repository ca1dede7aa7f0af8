// Stand-in: androidx.camera.view.G_2 (CameraX's TextureView implementation of the preview; h = its surface request) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.view;

public class G_2 {
    public t.S0 h;
}
