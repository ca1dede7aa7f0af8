// Stand-in: androidx.camera.core.impl.utils.executor.f_2, an R8-merged static holder that holds non-CameraX members too; only the merged immutable-collections code in app/immutable/map (dead code) calls it: B (indexSegment), forwarding to the real one.
package androidx.camera.core.impl.utils.executor;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt;

public final class f_2 {
    private f_2() {}

    /** indexSegment(hash, shift): the 5-bit trie index of hash at shift */
    public static int B(int hash, int shift) {
        return TrieNodeKt.indexSegment(hash, shift);
    }
}
