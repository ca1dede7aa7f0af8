// Stand-in: R8 name of androidx.compose.foundation.layout.SizeKt; m forwards to size-3ABfNKs, i to heightIn-VpY3zN4$default.
package androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.Modifier;

public final class G0_2 {
    private G0_2() {}

    private static final MethodHandle SIZE;
    private static final MethodHandle HEIGHT_IN_DEFAULT;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            SIZE = lookup.findStatic(SizeKt.class, "size-3ABfNKs",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
            HEIGHT_IN_DEFAULT = lookup.findStatic(SizeKt.class, "heightIn-VpY3zN4$default",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Modifier.size(size.dp). */
    public static Modifier m(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Modifier.heightIn(min.dp, max.dp); mask bits 0 / 1 take the default (Unspecified) min / max. */
    public static Modifier i(Modifier modifier, float min, float max, int mask) {
        try {
            return (Modifier) HEIGHT_IN_DEFAULT.invokeExact(modifier, min, max, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
