// Stand-in support: looks up library members whose JVM names Java source cannot spell (value-class name mangling) for the stand-in holders, and unboxes Compose value classes.
package standin;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class LibraryMembers {
    private LibraryMembers() {}

    /** The public static method owner.name(params) returning ret. */
    public static MethodHandle staticMethod(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** The public instance method owner.name(params) returning ret (receiver first). */
    public static MethodHandle instanceMethod(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static final MethodHandle COLOR_UNBOX = instanceMethod(Color.class, "unbox-impl", long.class);

    /** The packed value of a boxed Compose Color (what Kotlin hands over for a Color argument). */
    public static long argb(Color color) {
        try {
            return (long) COLOR_UNBOX.invokeExact(color);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rethrows t unchanged (checked or not); declared to return so callers can write throw. */
    public static RuntimeException rethrow(Throwable t) {
        LibraryMembers.<RuntimeException>sneaky(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
