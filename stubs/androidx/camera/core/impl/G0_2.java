// Stand-in: androidx.camera.core.impl.G0_2 (CameraX Config; retrieveOption renamed e) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl;

public interface G0_2 {
    /** retrieveOption(option): throws IllegalArgumentException when the option is not set */
    Object e(Object option);
}
