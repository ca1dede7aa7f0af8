// Stand-in: androidx.camera.core.impl.utils.executor.f_2, an R8-merged static holder that holds non-CameraX members too; only those Kotlin calls: y (a material icon) and B (immutable-collections indexSegment), each forwarding to the real one.
package androidx.camera.core.impl.utils.executor;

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
}
