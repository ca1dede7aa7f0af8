// Stand-in: androidx.camera.core.impl.utils.p_2, an R8-merged static holder that holds a non-CameraX member too; only c, which Kotlin calls: LazyGridSpanKt.GridItemSpan(span) (packed).
package androidx.camera.core.impl.utils;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

public final class p_2 {
    private p_2() {}

    /** GridItemSpan(currentLineSpan), packed */
    public static long c(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }
}
