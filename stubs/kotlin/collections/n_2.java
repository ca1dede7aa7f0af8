// Stand-in: R8 name of kotlin.collections.CollectionsKt; n0 forwards to firstOrNull, o0 to getOrNull (arguments in R8's order).
package kotlin.collections;

import java.util.List;

public final class n_2 {
    private n_2() {}

    public static <T> T n0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T o0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
