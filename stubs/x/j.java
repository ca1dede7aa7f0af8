// Stand-in: x.j (a Preconditions-like library util, R8 name without suffix), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package x;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j {
    private j() {}

    /** checks that the flag holds the expected value */
    public static void d(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) {
            throw new IllegalStateException();
        }
    }

    /** checks that the current thread is the given one */
    public static void c(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException();
        }
    }
}
