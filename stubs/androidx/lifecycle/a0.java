// Stand-in: androidx.lifecycle.a0, R8's merged holder of ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner; each member forwards to the real get/set.
package androidx.lifecycle;

import android.view.View;

public final class a0 {
    private a0() {}

    /** ViewTreeLifecycleOwner.get(view) */
    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** ViewTreeViewModelStoreOwner.get(view) */
    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** ViewTreeLifecycleOwner.set(view, owner) */
    public static void i(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** ViewTreeViewModelStoreOwner.set(view, owner) */
    public static void j(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
