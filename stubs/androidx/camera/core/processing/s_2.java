// Stand-in: androidx.camera.core.processing.s_2 (CameraX's map of output surfaces to their providers) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.processing;

public class s_2 extends java.util.HashMap<Object, Object> {}
