// Stand-in: h4.K_2, R8's name of kotlinx.coroutines BuildersKt; k forwards to launch$default.
package h4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings("rawtypes")
public final class K_2 {
    private K_2() {}

    /** scope.launch(context, start, block) with the default mask (block: a suspend (CoroutineScope) -> Unit) */
    public static Job k(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch$default(scope, context, start, (Function2) block, mask, null);
    }
}
