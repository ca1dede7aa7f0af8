// Stand-in: q2.a_2, R8's name of coil 2's Coil singleton; a(context) forwards to coil3 SingletonImageLoader.get(context).
package q2;

import android.content.Context;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class a_2 {
    private a_2() {}

    /** Coil.imageLoader(context) */
    public static ImageLoader a(Context context) {
        return SingletonImageLoader.get(context);
    }
}
