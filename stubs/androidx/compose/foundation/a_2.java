// Stand-in: R8-merged holder of foundation modifiers; f forwards to ClickableKt.clickable-XHw0xAI$default (R8 dropped the role argument).
package androidx.compose.foundation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle CLICKABLE_DEFAULT;

    static {
        try {
            CLICKABLE_DEFAULT = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI$default",
                    MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class, Role.class,
                            Function0.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Modifier.clickable(enabled, onClickLabel, role = null, onClick); mask bits 0-2 take the defaults. */
    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        try {
            return (Modifier) CLICKABLE_DEFAULT.invokeExact(modifier, enabled, onClickLabel, (Role) null, onClick, mask,
                    (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
