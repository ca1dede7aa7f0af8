// Stand-in: invented name of ImageVector.Builder as material icons make it; forwards through G0.d_2 to ImageVector.Builder, addPath and build.
package vector;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorIconBuilder {
    private final G0.d_2 builder;

    public VectorIconBuilder(String name, boolean autoMirror) {
        this.builder = new G0.d_2(name, autoMirror);
    }

    public static void addPath(VectorIconBuilder builder, List nodes, graphics.SolidFill fill) {
        G0.d_2.a(builder.builder, nodes, fill.color);
    }

    public ImageVector build() {
        return builder.b();
    }
}
