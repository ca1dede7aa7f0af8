// Stand-in: invented holder of kotlinx.coroutines launch; launch forwards to launch$default (launch with default-argument mask).
package coroutines;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    private static final MethodHandle LAUNCH_DEFAULT;

    static {
        try {
            LAUNCH_DEFAULT = MethodHandles.publicLookup().findStatic(BuildersKt.class, "launch$default",
                    MethodType.methodType(Job.class, CoroutineScope.class, CoroutineContext.class,
                            CoroutineStart.class, Function2.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** launch(scope, context, start, block), where mask bit 0 / 1 takes the default context / start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        try {
            return (Job) LAUNCH_DEFAULT.invokeExact(scope, context, start, block, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
