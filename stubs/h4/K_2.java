// Stand-in: h4.K_2, R8's name of kotlinx.coroutines BuildersKt; k forwards to launch (its $default form).
package h4;

import java.lang.invoke.MethodHandle;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import standin.Mh;

public final class K_2 {
    private K_2() {}

    private static final MethodHandle LAUNCH_DEFAULT = Mh.statik(BuildersKt.class, "launch$default", Job.class,
            CoroutineScope.class, CoroutineContext.class, CoroutineStart.class, Function2.class, int.class, Object.class);

    /** scope.launch(context, start, block) with the default mask (block: a suspend (CoroutineScope) -> Unit) */
    public static Job k(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        try {
            return (Job) LAUNCH_DEFAULT.invokeExact(scope, context, start, (Function2) block, mask, (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
