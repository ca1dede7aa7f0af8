// Stand-in: a.a_2, R8's merged static holder (kotlin.ResultKt, material icons); each member forwards to the real one.
package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;

public final class a_2 {
    private a_2() {}

    /** Icons.Filled.Delete */
    public static ImageVector E() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** throwOnFailure(result) */
    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
