// Stand-in: t0.p_2, R8's name of Modifier.Companion; a = the Modifier.Companion instance.
package t0;

import androidx.compose.ui.Modifier;

public final class p_2 {
    private p_2() {}

    public static final Modifier.Companion a = Modifier.Companion;
}
