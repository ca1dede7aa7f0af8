// Stand-in: R8 name of Composer.Companion; a forwards to Composer.Companion.getEmpty().
package h0;

import androidx.compose.runtime.Composer;

public final class s_2 {
    private s_2() {}

    /** The marker the composer returns for a slot that holds nothing yet. */
    public static final Object a = Composer.Companion.getEmpty();
}
