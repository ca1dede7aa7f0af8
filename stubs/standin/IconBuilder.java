// Stand-in: ImageVector.Builder as material icons make it (24dp, 24x24 viewport), for Java callers (its
// constructor and addPath take value classes, which Java cannot spell); hands on to ImageVector.Builder.
package standin;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("rawtypes")
public final class IconBuilder {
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
    public IconBuilder(String name, boolean autoMirror) {
        try {
            // mask 0x60: tintColor and tintBlendMode keep their defaults
            this.builder = (ImageVector.Builder) NEW_BUILDER.invokeExact(name, 24f, 24f, 24f, 24f, 0L, 0,
                    autoMirror, 0x60, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /**
     * materialPath: addPath(nodes, fillType (DefaultFillType), "", fill, fillAlpha = 1, stroke = null, strokeAlpha = 1,
     * strokeLineWidth = 1, StrokeCap.Butt, StrokeJoin.Bevel, strokeLineMiter = 1), trim values by default.
     */
    public static void addPath(IconBuilder builder, List nodes, int fillType, SolidColorBrush fill) {
        try {
            // The brush comes from the caller here, whereas materialPath always fills with
            // SolidColor(Color.Black). fillAlpha and strokeAlpha are fixed at 1, which are
            // materialPath's defaults, where materialPath lets its caller set them.
            ImageVector.Builder unused = (ImageVector.Builder) ADD_PATH.invokeExact(builder.builder, nodes,
                    fillType, "", (Brush) fill.brush, 1f, (Brush) null, 1f, 1f, 0, 2, 1f,
                    0f, 0f, 0f, (1 << 11) | (1 << 12) | (1 << 13), (Object) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    public ImageVector build() {
        return builder.build();
    }
}
