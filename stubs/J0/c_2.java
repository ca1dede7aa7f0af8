// Stand-in: J0.c_2, R8's merged static holder (material icons, ForEachGestureKt, ViewTreeSavedStateRegistryOwner); each member forwards to the real one.
package J0;

import android.view.View;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    private c_2() {}

    /** ViewTreeSavedStateRegistryOwner.set(view, owner) */
    public static void H(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    /**
     * awaitEachGesture(block). A J.C1_2 block is the body of detectTransformGestures(panZoomLock, onGesture), which
     * R8 inlined here; it is handed to that function.
     */
    public static Object i(PointerInputScope scope, Function2 block, Continuation continuation) {
        if (block instanceof J.C1_2) {
            J.C1_2 transform = (J.C1_2) block;
            return TransformGestureDetectorKt.detectTransformGestures(scope, transform.panZoomLock, transform.onGesture,
                    continuation);
        }
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    /** ViewTreeSavedStateRegistryOwner.get(view) */
    public static SavedStateRegistryOwner s(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** Icons.Filled.Close */
    public static ImageVector v() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.Inventory2 icon: null until a caller builds it and stores it here. */
    public static ImageVector c;
}
