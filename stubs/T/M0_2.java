// Stand-in: T.M0_2 (an R8-merged library lambda class), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package T;

public class M0_2 {
    public M0_2(Object processor, int first, int second) {}
}
