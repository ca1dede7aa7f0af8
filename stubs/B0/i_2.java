// Stand-in: B0.i_2 (a library float transform, as compose animation's Easing: transform renamed a), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package B0;

public interface i_2 {
    float a(float value);
}
