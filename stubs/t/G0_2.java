// Stand-in: t.G0_2 (a CameraX ImageReaderProxy wrapper) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package t;

public class G0_2 implements androidx.camera.core.impl.v0_2 {}
