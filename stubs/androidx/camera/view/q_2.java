// Stand-in: androidx.camera.view.q_2 (a CameraX view internal type, only named as a constructor parameter) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.view;

public class q_2 {}
