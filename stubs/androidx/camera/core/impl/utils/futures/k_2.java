// Stand-in: androidx.camera.core.impl.utils.futures.k_2 (CameraX Futures' callback listener, an R8-merged class built with a class id) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.z_2;

public class k_2 implements Runnable {
    public k_2(int classId, z_2 future, Object callback) {}

    @Override
    public void run() {}
}
