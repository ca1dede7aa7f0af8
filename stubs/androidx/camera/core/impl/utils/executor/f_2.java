// Stand-in: R8-merged holder (no CameraX member) of library members; s forwards to RangesKt.coerceIn, E to CollectionsKt.listOf, b to PickVisualMediaRequest(ImageOnly); P / Q_3 are the Filled.FlashOff / Filled.MoreVert icon caches.
package androidx.camera.core.impl.utils.executor;

import java.util.List;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class f_2 {
    private f_2() {}

    /** Cache of the Filled.FlashOff icon: null until a caller builds it and stores it here. */
    public static ImageVector P;

    /** Cache of the Filled.MoreVert icon: null until a caller builds it and stores it here. */
    public static ImageVector Q_3;

    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static <T> List<T> E(T element) {
        return CollectionsKt.listOf(element);
    }

    public static PickVisualMediaRequest b() {
        return PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }
}
