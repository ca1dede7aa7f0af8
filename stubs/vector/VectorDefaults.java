// Stand-in: invented holder of VectorKt.DefaultFillType; FILL_TYPE forwards to VectorKt.getDefaultFillType().
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int FILL_TYPE = VectorKt.getDefaultFillType();
}
