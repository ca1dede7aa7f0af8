// Stand-in: R8 name of androidx.compose.ui.graphics.vector.VectorKt; a forwards to VectorKt.getDefaultFillType().
package G0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class D_2 {
    private D_2() {}

    public static final int a = VectorKt.getDefaultFillType();
}
