// Stand-in: kotlin.Result's raw form as coroutine frames see it (the members are internal to Kotlin code).
package standin;

import kotlin.ResultKt;

public final class Results {
    private Results() {}

    /** The raw (unboxed) representation of a failed kotlin.Result, as coroutine frames receive it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure(result): rethrows the exception of a raw failed Result */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
