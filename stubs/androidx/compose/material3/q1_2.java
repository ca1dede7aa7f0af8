// Stand-in: androidx.compose.material3.q1_2, R8's merged class of the key lambda that the inlined LazyListScope.items(items, key) builds: index -> key(items[index]).
package androidx.compose.material3;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q1_2 implements Function1<Integer, Object> {
    private final Function1 key;
    private final List items;

    /** classId is R8's merged-lambda selector; every Kotlin caller builds the key wrapper. */
    public q1_2(int classId, Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return key.invoke(items.get(index));
    }
}
