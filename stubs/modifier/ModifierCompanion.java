// Stand-in: invented holder of Modifier.Companion; INSTANCE forwards to it.
package modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
