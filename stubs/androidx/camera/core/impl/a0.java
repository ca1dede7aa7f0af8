// Stand-in: androidx.camera.core.impl.a0 (CameraX CaptureConfig; b = its implementation options, i and j = two of its options) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl;

public class a0 {
    /** OPTION_ROTATION */
    public static final Object i = new Object();
    /** OPTION_JPEG_QUALITY */
    public static final Object j = new Object();

    /** the implementation options */
    public G0_2 b;
}
