// Stand-in: B2.f_2 (a library timeout exception), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package B2;

public class f_2 extends RuntimeException {
    public f_2(String message) {
        super(message);
    }
}
