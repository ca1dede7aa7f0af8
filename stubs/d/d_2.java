// Stand-in: d.d_2, R8's name of activity-compose ComponentActivityKt; a = its DefaultActivityContentLayoutParams (WRAP_CONTENT both ways).
package d;

import android.view.ViewGroup;

public final class d_2 {
    private d_2() {}

    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
