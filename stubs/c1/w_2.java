// Stand-in: c1.w_2, R8's name of FontFamily; c = FontFamily.Monospace.
package c1;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

public final class w_2 {
    private w_2() {}

    public static final GenericFontFamily c = FontFamily.Companion.getMonospace();
}
