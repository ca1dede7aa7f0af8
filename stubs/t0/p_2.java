// Stand-in: R8 name of Modifier.Companion; a forwards to it.
package t0;

import androidx.compose.ui.Modifier;

public final class p_2 {
    private p_2() {}

    public static final Modifier.Companion a = Modifier.Companion;
}
