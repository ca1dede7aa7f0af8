// Stand-in: r0.p_2, R8's name of the private SnapshotKt globals (b = the snapshot lock, g = the apply-observer list); minimal library-internal stand-in.
package r0;

import java.util.Collections;

public final class p_2 {
    private p_2() {}

    /** The lock guarding g. */
    public static final Object b = new Object();
    /** The apply-observer list. */
    public static Object g = Collections.emptyList();
}
