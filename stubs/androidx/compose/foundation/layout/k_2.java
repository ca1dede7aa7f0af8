// Stand-in: R8-merged holder of layout modifiers; o forwards to PaddingKt.padding-3ABfNKs, r to padding-qDBjuR0$default.
package androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.Modifier;

public final class k_2 {
    private k_2() {}

    private static final MethodHandle PADDING_ALL;
    private static final MethodHandle PADDING_SIDES_DEFAULT;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            PADDING_ALL = lookup.findStatic(PaddingKt.class, "padding-3ABfNKs",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
            PADDING_SIDES_DEFAULT = lookup.findStatic(PaddingKt.class, "padding-qDBjuR0$default",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class,
                            float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Modifier.padding(all.dp). */
    public static Modifier o(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 0-3 take 0.dp for that side. */
    public static Modifier r(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            return (Modifier) PADDING_SIDES_DEFAULT.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
