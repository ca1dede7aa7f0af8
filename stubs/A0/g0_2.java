// Stand-in: R8 name of androidx.compose.ui.graphics.SolidColor; the constructor makes a real SolidColor (brush) for G0.d_2.a.
package A0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class g0_2 {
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

    public g0_2(long color) {
        try {
            this.brush = (SolidColor) NEW_SOLID_COLOR.invokeExact(color, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
