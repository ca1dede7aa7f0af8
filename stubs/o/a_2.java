// Stand-in: o.a_2 (a library double transform, as a color-space transfer function: invoke renamed e), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package o;

public interface a_2 {
    double e(double x);
}
