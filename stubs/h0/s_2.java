// Stand-in: h0.s_2, R8's name of Composer.Companion; a = Composer.Empty.
package h0;

import androidx.compose.runtime.Composer;

public final class s_2 {
    private s_2() {}

    /** Composer.Companion.getEmpty() */
    public static final Object a = Composer.Companion.getEmpty();
}
