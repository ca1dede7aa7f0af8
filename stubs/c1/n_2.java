// Stand-in: R8 name of FontWeight.Companion; S forwards to FontWeight.SemiBold.
package c1;

import androidx.compose.ui.text.font.FontWeight;

public final class n_2 {
    private n_2() {}

    /** FontWeight.SemiBold (R, S, T read as Medium, SemiBold, Bold). */
    public static final FontWeight S = FontWeight.Companion.getSemiBold();
}
