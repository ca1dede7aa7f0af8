// Stand-in: K2.b_2 (an R8-merged library function class built with a class id), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package K2;

public class b_2 {
    public b_2(Object step, int classId) {}
}
