// Stand-in: invented holder of Composer.Empty; EMPTY forwards to Composer.Companion.getEmpty().
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerKeys {
    private ComposerKeys() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
