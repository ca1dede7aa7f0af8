// Stand-in: V2.b_2 (a library synchronization guard; a_2 = its critical section), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package V2;

public class b_2 {
    public interface a_2 {
        Object execute();
    }
}
