// Stand-in: t.R0_2 (CameraX SurfaceRequest.TransformationInfoListener; onTransformationInfoUpdate renamed a) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

public interface R0_2 {
    void a(k_2 info);
}
