// Stand-in: androidx.camera.core.impl.utils.p_2, an R8-merged static holder that holds non-CameraX members too; only those Kotlin calls: c = LazyGridSpanKt.GridItemSpan(span) (packed), R = a trace-section name, u = CameraX's main-thread executor.
package androidx.camera.core.impl.utils;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

public final class p_2 {
    private p_2() {}

    /** GridItemSpan(currentLineSpan), packed */
    public static long c(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }

    /** CameraXExecutors.mainThreadExecutor() (library-internal; only the dead merged lambdas of app/pipeline call it) */
    public static java.util.concurrent.Executor u() {
        return new android.os.Handler(android.os.Looper.getMainLooper())::post;
    }

    /** the trace section name (as androidx.core's TraceCompat passes it on) */
    public static String R(String sectionName) {
        return sectionName;
    }
}
