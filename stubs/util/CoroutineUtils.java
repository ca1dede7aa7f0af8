// Stand-in: invented holder of two library members; throwOnFailure forwards to kotlin.ResultKt.throwOnFailure, sendIcon to Icons.AutoMirrored.Filled.Send.
package util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static ImageVector sendIcon() {
        return SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
