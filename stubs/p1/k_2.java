// Stand-in: p1.k_2 (concurrent-futures CallbackToFutureAdapter.Resolver; attachCompleter renamed r), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package p1;

public interface k_2 {
    Object r(j<Object> completer);
}
