// Stand-in: androidx.camera.core.impl.utils.p_2, an R8-merged static holder that holds non-CameraX members too; only those Kotlin calls: c = LazyGridSpanKt.GridItemSpan(span) (packed), R = a trace-section name.
package androidx.camera.core.impl.utils;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

public final class p_2 {
    private p_2() {}

    /** GridItemSpan(currentLineSpan), packed */
    public static long c(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }

    /** the trace section name (as androidx.core's TraceCompat passes it on) */
    public static String R(String sectionName) {
        return sectionName;
    }
}
