// Stand-in: t0.s_2, R8's name of ComposedModifierKt; d forwards to materializeModifier.
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class s_2 {
    private s_2() {}

    /** ComposedModifierKt.materializeModifier(composer, modifier) */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
