// Stand-in: T.Z_2 (foundation text word/paragraph boundary helpers), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package T;

public final class Z_2 {
    private Z_2() {}

    public static long o(int offset, String text) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }

    public static long r(int offset, String text) {
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
