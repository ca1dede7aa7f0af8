// Stand-in: R8 name of kotlin.collections.ArraysKt; a0 forwards to asList.
package kotlin.collections;

import java.util.List;

public final class o_2 {
    private o_2() {}

    public static <T> List<T> a0(T[] array) {
        return ArraysKt.asList(array);
    }
}
