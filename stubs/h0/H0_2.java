// Stand-in: h0.H0_2, R8's name of StructuralEqualityPolicy; e = its instance (SnapshotStateKt.structuralEqualityPolicy()).
package h0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class H0_2 {
    private H0_2() {}

    public static final SnapshotMutationPolicy<Object> e = SnapshotStateKt.structuralEqualityPolicy();
}
