// Stand-in: androidx.camera.lifecycle.f_2, an R8-merged lambda class; as built by Kotlin (items, 20) it is the contentType wrapper of the inlined LazyListScope.items(items) with the default contentType, so every item's type is null; built with (cameraX, 1) it is a CameraX step that only the dead merged lambdas of app/pipeline name.
package androidx.camera.lifecycle;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<Integer, Object> {
    /** classId is R8's merged-lambda selector. */
    public f_2(List<?> items, int classId) {}

    /** R8 built with (cameraX, 1): CameraX's initialisation step (library-internal; only the dead merged lambdas of app/pipeline build it) */
    public f_2(t.D_2 cameraX, int classId) {}

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
