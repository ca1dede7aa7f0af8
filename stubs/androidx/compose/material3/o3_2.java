// Stand-in: R8 name of androidx.compose.material3.TypographyKt; a forwards to LocalTypography.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class o3_2 {
    private o3_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
