// Stand-in: p1.n_2, an R8-merged library holder; c is library-internal (only the dead R8-merged lambdas in app/pipeline call it) and is a minimal stand-in.
package p1;

public final class n_2 {
    private n_2() {}

    /** library-internal; only the dead merged library lambdas call it */
    public static Object c(Object value) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
