// Stand-in: androidx.camera.core.imagecapture.n_2 (a CameraX image reader node, an ImageReaderProxy) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.imagecapture;

public class n_2 implements androidx.camera.core.impl.v0_2 {}
