// Stand-in: R8-merged holder of library members; E forwards to Icons.Filled.Delete, X to kotlin.ResultKt.throwOnFailure.
package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;

public final class a_2 {
    private a_2() {}

    public static ImageVector E() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
