// Stand-in: R8 name of kotlin.collections.EmptyList; M forwards to emptyList() (EmptyList.INSTANCE).
package kotlin.collections;

import java.util.List;

public final class v_2 {
    private v_2() {}

    public static final List M = CollectionsKt.emptyList();
}
