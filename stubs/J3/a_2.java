// Stand-in: J3.a_2, R8's name of kotlin.coroutines.intrinsics.CoroutineSingletons; COROUTINE_SUSPENDED forwards to IntrinsicsKt.getCOROUTINE_SUSPENDED().
package J3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
