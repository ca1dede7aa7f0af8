// Stand-in: t.A0_2 (CameraX Preview.SurfaceProvider; onSurfaceRequested renamed b) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

public interface A0_2 {
    void b(S0 request);
}
