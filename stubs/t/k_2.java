// Stand-in: t.k_2 (CameraX SurfaceRequest.TransformationInfo; d = one of its flags) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

public class k_2 {
    public boolean d;
}
