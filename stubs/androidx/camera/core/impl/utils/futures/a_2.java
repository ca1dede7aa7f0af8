// Stand-in: androidx.camera.core.impl.utils.futures.a_2 (CameraX AsyncFunction) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.z_2;

public interface a_2 {
    z_2 apply(Object input);
}
