// Stand-in: androidx.camera.core.impl.d0_2 (a CameraX internal type) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses. Only its nested listener a_2 is named (as a supertype), with no member called.
package androidx.camera.core.impl;

public interface d0_2 {
    interface a_2 {}
}
