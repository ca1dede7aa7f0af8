// Stand-in: a real SolidColor brush made from a packed color, for Java callers (SolidColor's constructor takes
// a Color value class, which Java cannot spell); IconBuilder.addPath fills a path with it.
package standin;

import androidx.compose.ui.graphics.SolidColor;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SolidColorBrush {
    private static final MethodHandle NEW_SOLID_COLOR;

    static {
        try {
            NEW_SOLID_COLOR = MethodHandles.publicLookup().findConstructor(SolidColor.class,
                    MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The real brush: SolidColor(color). */
    public final SolidColor brush;

    public SolidColorBrush(long color) {
        try {
            this.brush = (SolidColor) NEW_SOLID_COLOR.invokeExact(color, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }
}
