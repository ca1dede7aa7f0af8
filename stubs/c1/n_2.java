// Stand-in: c1.n_2, R8's name of FontWeight; the companion constants keep their declaration order (Q Normal, R Medium, S SemiBold, T Bold).
package c1;

import androidx.compose.ui.text.font.FontWeight;

public final class n_2 {
    private n_2() {}

    /** FontWeight.Normal */
    public static final FontWeight Q = FontWeight.Companion.getNormal();
    /** FontWeight.Medium */
    public static final FontWeight R = FontWeight.Companion.getMedium();
    /** FontWeight.SemiBold */
    public static final FontWeight S = FontWeight.Companion.getSemiBold();
    /** FontWeight.Bold */
    public static final FontWeight T = FontWeight.Companion.getBold();
}
