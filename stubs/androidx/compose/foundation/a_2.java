// Stand-in: androidx.compose.foundation.a_2, R8's merged holder of ClickableKt and BackgroundKt; each member forwards to the real modifier (JVM names clickable-XHw0xAI$default, background-bw27NRU).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import standin.Mh;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle CLICKABLE_DEFAULT = Mh.statik(ClickableKt.class, "clickable-XHw0xAI$default", Modifier.class,
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);
    private static final MethodHandle BACKGROUND = Mh.statik(BackgroundKt.class, "background-bw27NRU", Modifier.class,
            Modifier.class, long.class, Shape.class);

    /** modifier.background(color, shape) */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** The same, for a caller that hands the color over as a Color. */
    public static Modifier b(Modifier modifier, Color color, Shape shape) {
        return b(modifier, Mh.argb(color), shape);
    }

    /** modifier.clickable(enabled, onClickLabel, onClick = onClick) with the default mask (R8 dropped the null role) */
    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        try {
            return (Modifier) CLICKABLE_DEFAULT.invokeExact(modifier, enabled, onClickLabel, (Role) null, onClick, mask,
                    (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
