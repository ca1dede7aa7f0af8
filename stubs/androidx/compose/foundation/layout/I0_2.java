// Stand-in: androidx.compose.foundation.layout.I0_2, R8's outline of the inlined Layout code that stores the composite key hash; o forwards to the composer.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class I0_2 {
    private I0_2() {}

    /** composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKeyHash) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(int hash, Composer composer, int appliedHash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, setCompositeKeyHash);
    }
}
