// Stand-in: Q2.c_2 (a library log-event drop reason), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package Q2;

public enum c_2 {
    INVALID_PAYLOD
}
