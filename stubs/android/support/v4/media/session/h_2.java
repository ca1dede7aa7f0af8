// Stand-in: android.support.v4.media.session.h_2, R8's merged static holder; L forwards to kotlin.collections toList.
package android.support.v4.media.session;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {}

    /** toList(iterable) */
    public static <T> List<T> L(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
