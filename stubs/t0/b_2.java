// Stand-in: t0.b_2, R8's name of Alignment.Companion; each field forwards to the real alignment constant.
package t0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {}

    /** Alignment.TopStart */
    public static final Alignment a = Alignment.Companion.getTopStart();
    /** Alignment.CenterEnd */
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    /** Alignment.Top */
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    /** Alignment.Start */
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
}
