// Stand-in: J.C1_2, R8's name of the per-gesture body of detectTransformGestures (panZoomLock, onGesture); J0.c_2.i hands it to detectTransformGestures.
package J;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public final class C1_2 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final boolean panZoomLock;
    public final Function4 onGesture;

    public C1_2(boolean panZoomLock, Function4 onGesture, Continuation completion) {
        this.panZoomLock = panZoomLock;
        this.onGesture = onGesture;
    }

    /** Only reached when used outside J0.c_2.i, where the library body cannot be rebuilt. */
    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("detectTransformGestures body runs through J0.c_2.i");
    }
}
