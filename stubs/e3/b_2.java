// Stand-in: e3.b_2, R8's merged static holder (kotlin.comparisons.ComparisonsKt, material icons); each member forwards to the real one.
package e3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.comparisons.ComparisonsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    private b_2() {}

    /** compareValues(a, b) */
    public static int j(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Icons.Filled.CheckCircle */
    public static ImageVector t() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
