// Stand-in: R8 name of ImageVector.Builder as material icons make it (24dp, 24x24 viewport); forwards to ImageVector.Builder, addPath and build.
package G0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class d_2 {
    private static final MethodHandle NEW_BUILDER;
    private static final MethodHandle ADD_PATH;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            NEW_BUILDER = lookup.findConstructor(ImageVector.Builder.class, MethodType.methodType(void.class,
                    String.class, float.class, float.class, float.class, float.class, long.class, int.class,
                    boolean.class, int.class, DefaultConstructorMarker.class));
            ADD_PATH = lookup.findStatic(ImageVector.Builder.class, "addPath-oIyEayM$default",
                    MethodType.methodType(ImageVector.Builder.class, ImageVector.Builder.class, List.class,
                            int.class, String.class, Brush.class, float.class, Brush.class, float.class,
                            float.class, int.class, int.class, float.class, float.class, float.class,
                            float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final ImageVector.Builder builder;

    /** materialIcon(name, autoMirror): ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror). */
    public d_2(String name, boolean autoMirror) {
        try {
            // mask 0x60: tintColor and tintBlendMode keep their defaults
            this.builder = (ImageVector.Builder) NEW_BUILDER.invokeExact(name, 24f, 24f, 24f, 24f, 0L, 0,
                    autoMirror, 0x60, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * materialPath: addPath(nodes, DefaultFillType, "", fill, fillAlpha = 1, stroke = null, strokeAlpha = 1,
     * strokeLineWidth = 1, StrokeCap.Butt, StrokeJoin.Bevel, strokeLineMiter = 1), trim values by default.
     */
    public static void a(d_2 builder, List nodes, A0.g0_2 fill) {
        try {
            ImageVector.Builder unused = (ImageVector.Builder) ADD_PATH.invokeExact(builder.builder, nodes,
                    VectorKt.getDefaultFillType(), "", (Brush) fill.brush, 1f, (Brush) null, 1f, 1f, 0, 2, 1f,
                    0f, 0f, 0f, (1 << 11) | (1 << 12) | (1 << 13), (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public ImageVector b() {
        return builder.build();
    }
}
