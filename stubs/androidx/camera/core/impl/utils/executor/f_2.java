// Stand-in: androidx.camera.core.impl.utils.executor.f_2, an R8-merged static holder that holds non-CameraX members too; only those Kotlin calls: y (a material icon) and B (immutable-collections indexSegment), each forwarding to the real one.
package androidx.camera.core.impl.utils.executor;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.PickVisualMediaRequest;
import java.util.List;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    private f_2() {}

    /** indexSegment(hash, shift): the 5-bit trie index of hash at shift */
    public static int B(int hash, int shift) {
        return TrieNodeKt.indexSegment(hash, shift);
    }

    /** Icons.Filled.PhotoLibrary (the empty-photos icon) */
    public static ImageVector y() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }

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
